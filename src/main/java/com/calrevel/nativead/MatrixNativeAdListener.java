/*
 * Native ad events from a channel adapter: loaded, clicked and impression, plus the inherited load
 * failure.
 */
package com.calrevel.nativead;

import com.calrevel.MatrixAd;

public interface MatrixNativeAdListener extends MatrixAd.Listener<GenericNativeAd> {
    void onAdLoaded(GenericNativeAd ad);

    void onAdClicked(GenericNativeAd ad);

    void onAdImpression(GenericNativeAd ad);
}

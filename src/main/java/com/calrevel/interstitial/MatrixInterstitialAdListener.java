/*
 * Interstitial events that a channel adapter reports to the mediation: loaded, clicked, impression
 * and dismissed, alongside the inherited load failure.
 */
package com.calrevel.interstitial;

import com.calrevel.MatrixAd;

public interface MatrixInterstitialAdListener extends MatrixAd.Listener<GenericInterstitialAd> {
    void onAdLoaded(GenericInterstitialAd ad);

    void onAdClicked(GenericInterstitialAd ad);

    void onAdImpression(GenericInterstitialAd ad);

    void onAdDismissed(GenericInterstitialAd ad);
}

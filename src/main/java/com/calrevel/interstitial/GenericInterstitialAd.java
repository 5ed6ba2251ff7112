package com.calrevel.interstitial;

import android.content.Context;

import com.calrevel.GenericAd;

/**
 * Base of a channel's interstitial adapter.
 */
public abstract class GenericInterstitialAd extends GenericAd<MatrixInterstitialAdListener> {

    protected GenericInterstitialAd(Context context, String adUnitId, boolean enable, MatrixInterstitialAdListener listener) {
        super(context, adUnitId, enable, listener);
    }

    public abstract void show();

    /** Tells the mediation layer that the user reached the ad. */
    protected void sendMatrixClickEvent() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }
}

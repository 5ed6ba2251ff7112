/*
 * A FrameLayout that records the native ad and image listener bound to it. Each bindAd overload
 * stores the ad through setAdView; only the overloads that take a listener replace the stored one,
 * and the adView, isVideo and showRightAway arguments are not used here.
 */
package com.obrario.thirdparty.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The media area of a SMAX native ad view: it keeps the bound ad and its image listener. */
public class SmaxNativeAdMediaView extends FrameLayout {
    private SmaxNativeAdViewListener listener;
    private SmaxGenericNativeAd nativeAd;

    public SmaxNativeAdMediaView(Context context) {
        super(context);
    }

    public SmaxNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until a bindAd overload that takes a listener has run.
     */
    public SmaxNativeAdViewListener getListener() {
        return listener;
    }

    public void setAdView(SmaxGenericNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void bindAd(SmaxGenericNativeAd nativeAd, SmaxNativeAdViewListener listener) {
        this.listener = listener;
        setAdView(nativeAd);
    }

    /**
     * Leaves any earlier listener in place.
     */
    public void bindAd(SmaxGenericNativeAd nativeAd, ViewGroup adView, boolean isVideo, boolean showRightAway) {
        setAdView(nativeAd);
    }

    public void bindAd(SmaxGenericNativeAd nativeAd, ViewGroup adView, boolean isVideo, boolean showRightAway, SmaxNativeAdViewListener listener) {
        bindAd(nativeAd, listener);
    }
}

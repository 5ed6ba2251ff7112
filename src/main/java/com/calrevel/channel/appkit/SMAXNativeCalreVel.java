/*
 * Wraps an AppKit native ad as a native channel adapter: load() creates the AppKit ad with this
 * object as its listener and starts it, and each AppKit callback is forwarded to the mediation
 * listener when one is set. A failure is reported as a load failure carrying the adapter's
 * channel, the AppKit message as type and the AppKit error code.
 */
package com.calrevel.channel.appkit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calrevel.nativead.GenericNativeAd;
import com.calrevel.nativead.MatrixNativeAdListener;
import com.obrario.appkit.nativead.AppKitNative;

/**
 * Native adapter for the AppKit (SMAX) channel: loads an AppKit native ad and reports its events
 * to the mediation layer.
 */
public class SMAXNativeCalreVel extends GenericNativeAd implements AppKitNative.Listener {
    /**
     * Null until the first load(), so destroy() and getNativeAd() both have to allow for null.
     */
    private AppKitNative nativeAd;

    /**
     * Only the unit id and enabled flag of the options reach the base; the AppKit ad itself is
     * created by load(), not here.
     */
    protected SMAXNativeCalreVel(@NonNull Context context, @NonNull SMAXNativeOptions options, @NonNull MatrixNativeAdListener listener) {
        super(context, options.getAdUnitId(), options.isEnabled(), listener);
    }

    @Override
    public void load() {
        nativeAd = new AppKitNative(context, this);
        nativeAd.load();
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /** The AppKit ad that the native ad view binds. */
    public AppKitNative getNativeAd() {
        return nativeAd;
    }

    @Override
    public void onAdLoaded(AppKitNative ad) {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    @Override
    public void onAdFailed(int errorCode, String message) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, channel, message, errorCode);
        }
    }

    @Override
    public void onAdClicked(AppKitNative ad) {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    @Override
    public void onAdImpression(AppKitNative ad) {
        if (listener != null) {
            listener.onAdImpression(this);
        }
    }
}

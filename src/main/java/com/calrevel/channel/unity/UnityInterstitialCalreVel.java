/*
 * Adapts a Unity Monetization placement, named by the ad unit id taken from
 * UnityInterstitialOptions, to the GenericInterstitialAd contract. load only checks whether that
 * placement is ready and reports through the listener, and show then displays its content on the
 * Activity context.
 */
package com.calrevel.channel.unity;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.calrevel.interstitial.GenericInterstitialAd;
import com.calrevel.interstitial.MatrixInterstitialAdListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class UnityInterstitialCalreVel extends GenericInterstitialAd {

    protected UnityInterstitialCalreVel(@NonNull Context context, @NonNull UnityInterstitialOptions options, @NonNull MatrixInterstitialAdListener listener) {
        super(context, options.getAdUnitId(), options.isEnabled(), listener);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void load() {
        // Nothing is requested here; isReady is sampled once, so a not-ready result means the
        // caller must call load again later.
        try {
            boolean isLoaded = UnityMonetization.isReady(adUnitId);
            if(isLoaded) {
                if(null != listener) {
                    listener.onAdLoaded(this);
                }
            } else {
                if(null != listener) {
                    listener.onAdFailedToLoad(this, channel, "Unity Monetization is not ready yet", 0);
                }
            }
        } catch (Exception ex) {
            // Any exception is only printed, so the listener then gets no callback.
            ex.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // Placement content that is not a ShowAdPlacementContent, or a context that is not an
            // Activity, throws here and is caught below.
            ShowAdPlacementContent content = (ShowAdPlacementContent) UnityMonetization.getPlacementContent(adUnitId);
            content.show((Activity) context, new IShowAdListener() {
                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {

                }

                @Override
                public void onAdStarted(String placementId) {
                    // The start of playback is reported as a click.
                    sendMatrixClickEvent();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

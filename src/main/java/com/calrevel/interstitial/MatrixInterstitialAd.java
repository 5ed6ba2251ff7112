/*
 * Wraps an interstitial ad whose implementation class is picked from the channel and built by
 * reflection. createAd passes this object as the ad's listener, so click, dismiss, impression and
 * load events pass through here, are logged, and then go to the optional outside listener. show
 * calls the ad's own show method reflectively and records success in adShowed, which reset clears.
 */
package com.calrevel.interstitial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calrevel.CalreVelLogger;
import com.calrevel.MatrixAd;
import com.calrevel.options.GenericOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class MatrixInterstitialAd extends MatrixAd<GenericInterstitialAd, MatrixInterstitialAdListener>
        implements MatrixInterstitialAdListener {

    private final String tag = "MatrixInterstitialAd";

    private boolean adShowed;

    /**
     * Instances can only be made through the package-private constructor, which Builder.build
     * calls.
     */
    private MatrixInterstitialAd() {
        throw new RuntimeException("Can not create MatrixInterstitialAd!");
    }

    MatrixInterstitialAd(@NonNull MatrixInterstitialAd.Builder builder) {
        super(builder);
        adShowed = false;
    }

    @Override
    protected GenericInterstitialAd createAd() {
        GenericInterstitialAd result = null;

        try {
            // The constructor must be declared exactly as (Context, options class,
            // MatrixInterstitialAdListener); any lookup or construction failure is logged and null
            // is returned.
            Class adClass = context.getClassLoader().loadClass(channel.getInterstitialClassName());
            Class adOptionsClass = context.getClassLoader().loadClass(channel.getInterstitialOptionsClassName());
            Constructor constructor = adClass.getDeclaredConstructor(Context.class, adOptionsClass, MatrixInterstitialAdListener.class);

            // The class and constructor lookups run before this check, so a missing class is
            // logged even when the channel has no options; a missing or null entry also gives
            // null.
            if (!options.containsKey(channel)) {
                return null;
            }

            GenericOptions genericOptions = options.get(channel);
            if (genericOptions == null) {
                return null;
            }

            // Passing this as the listener routes the ad's callbacks through the overrides below.
            Object[] parameters = {context, genericOptions, this};
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            result = (GenericInterstitialAd) constructor.newInstance(parameters);

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }

        return result;
    }

    @Override
    public String getEventPrefix(boolean useChannel) {
        // With the flag, a channel named abc gives abc_it_; without it the prefix is just it_.
        return useChannel ? channel.getName() + "_it_" : "it_";
    }

    @Override
    public String getType() {
        return "it";
    }

    public boolean isAdShowed() {
        return adShowed;
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
        log("click");
        if (listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
        log("dismiss");
        if (listener != null) {
            listener.onAdDismissed(ad);
        }
    }

    @Override
    public void onAdImpression(GenericInterstitialAd ad) {
        log("impress");
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }

    @Override
    public void onAdLoaded(GenericInterstitialAd ad) {
        // The loaded flag is set before the outside listener runs, so a listener that checks it
        // already sees true.
        isAdLoaded = true;
        log("success");

        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public void reset() {
        super.reset();
        adShowed = false;
    }

    /**
     * Shows the ad and marks adShowed state as true
     */
    public void show() {
        if (ad == null) {
            return;
        }

        try {
            // getDeclaredMethod finds only a no-argument show declared on the ad's concrete class,
            // not an inherited one; if it is absent or invoke throws, the error is logged and
            // adShowed keeps its old value.
            Method method = ad.getClass().getDeclaredMethod("show");
            method.invoke(ad);
            adShowed = true;
        } catch (Exception e) {
            Log.e(tag, "show: ", e);
        }
    }

    public static class Builder extends MatrixAd.Builder<Builder, MatrixInterstitialAdListener> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        public MatrixInterstitialAd build() {
            return new MatrixInterstitialAd(this);
        }
    }
}

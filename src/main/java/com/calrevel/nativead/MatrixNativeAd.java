/*
 * Wraps a native ad whose implementation class is chosen from the channel and built by reflection,
 * or wraps an ad that already exists, and relays its callbacks to an outside listener after
 * logging them. When a MatrixNativeAdView is supplied through the Builder, it is inflated at
 * construction, filled with the ad when it loads, and hidden on two particular failure codes.
 * adClicked records whether a click arrived since the last reset.
 */
package com.calrevel.nativead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.calrevel.CalreVelLogger;
import com.calrevel.Channel;
import com.calrevel.MatrixAd;
import com.calrevel.nativead.template.GenericTemplateStyle;
import com.calrevel.nativead.template.TemplateStyle;
import com.calrevel.options.GenericOptions;

import java.lang.reflect.Constructor;

public final class MatrixNativeAd extends MatrixAd<GenericNativeAd, MatrixNativeAdListener>
        implements MatrixNativeAdListener {

    private final String tag = "MatrixNativeAd";
    private MatrixNativeAdViewListener viewListener;
    private MatrixNativeAdView nativeAdView;
    private MatrixNativeAdViewOptions viewOptions;
    private TemplateStyle templateStyle;
    private GenericTemplateStyle genericTemplateStyle;

    private boolean adClicked;

    /**
     * Create MatrixNativeAd from an already created GenericNativeAd
     */
    public MatrixNativeAd(@NonNull Context context, GenericNativeAd ad, Channel channel) {
        // This path skips the Builder, so no view, template style or view listener is set. The ad
        // is re-pointed at this object so its callbacks reach the overrides here, and a null ad
        // fails with a NullPointerException at setListener.
        this.context = context;
        this.ad = ad;
        this.ad.setListener(this);
        this.channel = channel;
    }

    private MatrixNativeAd() {
        throw new RuntimeException("Can not create MatrixNativeAd!");
    }

    MatrixNativeAd(@NonNull MatrixNativeAd.Builder builder) {
        super(builder);
        viewListener = builder.viewListener;
        nativeAdView = builder.nativeAdView;
        viewOptions = builder.viewOptions;
        templateStyle = builder.templateStyle;
        genericTemplateStyle = builder.genericTemplateStyle;
        adClicked = false;

        // The view is inflated before any ad loads; with no prepared GenericTemplateStyle, one is
        // derived from the TemplateStyle given to the builder.
        if (nativeAdView != null) {
            if (genericTemplateStyle == null) {
                genericTemplateStyle = GenericTemplateStyle.init(context, templateStyle);
            }
            nativeAdView.inflateView(genericTemplateStyle, viewOptions, viewListener);
        }
    }

    @Override
    protected GenericNativeAd createAd() {
        GenericNativeAd result = null;

        try {
            Class adClass = context.getClassLoader().loadClass(channel.getNativeClassName());
            Class adOptionsClass = context.getClassLoader().loadClass(channel.getNativeOptionsClassName());
            // Same pattern as the interstitial wrapper: the constructor takes (Context, options
            // class, MatrixNativeAdListener), null is returned when the channel has no options,
            // and null plus a logged error on any reflective failure.
            Constructor constructor = adClass.getDeclaredConstructor(Context.class, adOptionsClass, MatrixNativeAdListener.class);

            if (!options.containsKey(channel)) {
                return null;
            }

            GenericOptions genericOptions = options.get(channel);
            if (genericOptions == null) {
                return null;
            }

            Object[] parameters = {context, genericOptions, this};
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            result = (GenericNativeAd) constructor.newInstance(parameters);


        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }

        return result;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The view listener is dropped and the view destroyed, but the nativeAdView reference
        // itself is kept.
        viewListener = null;
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

    @Override
    public String getEventPrefix(boolean useChannel) {
        // A channel named abc gives abc_nt_ with the flag and nt_ without it.
        return useChannel ? channel.getName() + "_nt_" : "nt_";
    }

    @Override
    public String getType() {
        return "nt";
    }

    public boolean isAdClicked() {
        return adClicked;
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {
        log("click");

        adClicked = true;
        if (listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(GenericNativeAd ad, Channel channel, String type, int errorCode) {
        // Only these two codes hide the bound view; every failure, these included, still goes on
        // to the base handler.
        if (errorCode == 20181214
                || errorCode == 20181215) {
            if (nativeAdView != null) {
                nativeAdView.setVisibility(View.GONE);
            }
        }

        super.onAdFailedToLoad(ad, channel, type, errorCode);
    }

    @Override
    public void onAdImpression(GenericNativeAd ad) {
        log("impress");
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }

    @Override
    public void onAdLoaded(GenericNativeAd ad) {
        isAdLoaded = true;
        log("success");

        // The view gets the ad before the outside listener hears of the load, so that listener can
        // rely on the view already showing it.
        if (nativeAdView != null) {
            nativeAdView.setAd(ad);
        }


        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public void reset() {
        // Clearing adClicked after the base reset makes isAdClicked report only clicks on the next
        // load.
        super.reset();
        adClicked = false;
    }

    public static class Builder extends MatrixAd.Builder<Builder, MatrixNativeAdListener> {
        MatrixNativeAdViewListener viewListener;
        MatrixNativeAdView nativeAdView;
        MatrixNativeAdViewOptions viewOptions;
        TemplateStyle templateStyle;
        GenericTemplateStyle genericTemplateStyle;

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * The view and its listener are stored as a pair and used only when build runs the
         * constructor, which inflates the view right away.
         */
        public Builder setAdView(MatrixNativeAdView nativeAdView, MatrixNativeAdViewListener viewListener) {
            this.nativeAdView = nativeAdView;
            this.viewListener = viewListener;
            return this;
        }

        public Builder setTemplateStyle(TemplateStyle templateStyle) {
            this.templateStyle = templateStyle;
            return this;
        }

        public MatrixNativeAd build() {
            return new MatrixNativeAd(this);
        }
    }
}

/*
 * Hosts a native ad's media inside a FrameLayout, either as a library media view created by
 * reflection and added as a child, or as the inflated banner ImageView whose image loading is
 * handed to a Listener. Every setAdView overload for a GenericAd ends in the five-argument form,
 * which clears the previous media and picks a loader by the ad's channel; overloads without a
 * listener use the one stored by setListener. Reflection failures inside the loaders are logged
 * through CalreVelLogger rather than thrown, which can leave the view partly set up. destroy
 * releases the children, listener and context.
 */
package com.calrevel.nativead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calrevel.CalreVelLogger;
import com.calrevel.GenericAd;
import com.calrevel.util.ResourceUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MatrixNativeAdMediaView extends FrameLayout {
    private Context context;
    private Listener listener;

    /**
     * Each media view is created only by its channel's loader, and clearAdViews removes and nulls
     * each one that is still a child of this view.
     */
    private View layoutView;
    private ImageView ivAdBanner;
    private ViewGroup fbMediaView;
    private ViewGroup gadMediaView;
    private ViewGroup mtgMediaView;
    private ViewGroup smaxMediaView;

    public MatrixNativeAdMediaView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MatrixNativeAdMediaView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initView();
    }

    public MatrixNativeAdMediaView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is resolved by name through ResourceUtil and attached straight to this view;
        // the banner ImageView inside it is found the same way and reused for every banner load.
        layoutView = View.inflate(getContext(), ResourceUtil.getLayoutId(context, "layout_native_ad_media"), this);
        ivAdBanner = layoutView.findViewById(ResourceUtil.getId(context, "iv_ad_banner"));
    }

    private void addGadMediaView(ViewGroup adView) {
        // A null adView throws before the try and so reaches the caller; the GenericAd overloads
        // without an adView parameter all pass null here.
        if (adView == null) {
            throw new IllegalArgumentException("adView param for AdMobNativeAd is missing!");
        }

        try {
            Class mediaViewClass = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.MediaView");
            Class unifiedAdClass = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.UnifiedNativeAdView");
            // setMediaView is looked up on the UnifiedNativeAdView class, so adView must be an
            // instance of it for the invoke to succeed; the new media view is added as a child
            // first and then registered with adView.
            Method setMediaView = unifiedAdClass.getDeclaredMethod("setMediaView", mediaViewClass);

            Constructor mediaViewConstructor = mediaViewClass.getDeclaredConstructor(Context.class);
            gadMediaView = (ViewGroup) mediaViewConstructor.newInstance(context);
            gadMediaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(gadMediaView);
            setMediaView.invoke(adView, gadMediaView);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void loadYmBanner(@NonNull GenericAd ad, Listener listener) {
        // The banner is made visible before the listener check, and the null-listener exception is
        // thrown outside the try, so it reaches the caller.
        ivAdBanner.setVisibility(VISIBLE);
        if (listener == null) {
            throw new IllegalArgumentException("MatrixNativeAdMediaView listener is null");
        }

        try {
            Class ymNativeClass = context.getClassLoader().loadClass("com.cloudtech.ads.core.CTAdvanceNative");
            Method getImageUrl = ymNativeClass.getDeclaredMethod("getImageUrl");
            Method getCtAdvanceNative = ad.getClass().getDeclaredMethod("getCtAdvanceNative");

            // The URL is read in two steps: getCtAdvanceNative on the channel wrapper, then
            // getImageUrl on the object it returns.
            String imageUrl = (String) getImageUrl.invoke(getCtAdvanceNative.invoke(ad));
            listener.loadBanner(imageUrl, ivAdBanner);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void loadFanAdView(@NonNull GenericAd ad, @NonNull boolean useFbMediaView, Listener listener) {
        try {
            // First phase: read the wrapper's native ad and, when no media view is wanted, resolve
            // the cover image URL through getAdCoverImage and NativeAd$Image.getUrl, pass it to
            // the listener and return. Any failure here also returns, so no media view is created.
            Method getNativeAd = ad.getClass().getDeclaredMethod("getNativeAd");
            Object nativeAd = getNativeAd.invoke(ad);

            if (!useFbMediaView) {
                ivAdBanner.setVisibility(VISIBLE);
                if (listener == null) {
                    throw new IllegalArgumentException("MatrixNativeAdMediaView listener is null");
                }

                Method getAdCoverImage = nativeAd.getClass().getDeclaredMethod("getAdCoverImage");
                Class NativeImageClass = nativeAd.getClass().getClassLoader().loadClass("com.facebook.ads.NativeAd$Image");
                Method getUrl = NativeImageClass.getDeclaredMethod("getUrl");
                Object adCoverImage = getAdCoverImage.invoke(nativeAd);
                String adCoverImageUrl = (String) getUrl.invoke(adCoverImage);
                listener.loadBanner(adCoverImageUrl, ivAdBanner);
                return;
            }

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
            return;
        }

        try {
            // Reached only with useFbMediaView true; the MediaView fills this layout and is added
            // as a child, but is not bound to the ad here, and is exposed through getFbMediaView.
            Class fbMediaViewClass = context.getClassLoader().loadClass("com.facebook.ads.MediaView");
            Constructor fbMediaViewConstructor = fbMediaViewClass.getDeclaredConstructor(Context.class);
            fbMediaView = (ViewGroup) fbMediaViewConstructor.newInstance(context);
            fbMediaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(fbMediaView);

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void clearAdViews() {
        // A media view that has been moved to another parent is left alone and keeps its
        // reference. The banner is hidden rather than removed because it belongs to the inflated
        // layout and is reused.
        if (fbMediaView != null && fbMediaView.getParent() == this) {
            removeView(fbMediaView);
            fbMediaView = null;
        }

        if (gadMediaView != null && gadMediaView.getParent() == this) {
            removeView(gadMediaView);
            gadMediaView = null;
        }

        if (mtgMediaView != null && mtgMediaView.getParent() == this) {
            removeView(mtgMediaView);
            mtgMediaView = null;
        }

        if (smaxMediaView != null && smaxMediaView.getParent() == this) {
            removeView(smaxMediaView);
            smaxMediaView = null;
        }

        if (ivAdBanner != null) {
            ivAdBanner.setVisibility(GONE);
        }
    }

    private void loadDapBanner(@NonNull GenericAd ad, Listener listener) {
        try {
            Class nativeAdClass = context.getClassLoader().loadClass("com.duapps.ad.DuNativeAd");
            Method getNativeAd = ad.getClass().getDeclaredMethod("getNativeAd");
            Object nativeAd = getNativeAd.invoke(ad);

            ivAdBanner.setVisibility(VISIBLE);
            // Unlike the other banner paths, a null listener is tolerated here: the banner becomes
            // visible but no image is requested.
            if (listener != null) {
                Method getImageUrl = nativeAdClass.getDeclaredMethod("getImageUrl");
                String imageUrl = (String) getImageUrl.invoke(nativeAd);
                listener.loadBanner(imageUrl, ivAdBanner);
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void loadMvtAdView(@NonNull GenericAd ad, @NonNull boolean useMTGMediaView, Listener listener) {
        // Declared outside the try so the media view phase can reuse them; the catch returns, so
        // both are assigned whenever the second try runs.
        Class campaignClass;
        Object campaign;

        try {
            campaignClass = context.getClassLoader().loadClass("com.mintegral.msdk.out.Campaign");
            campaign = ad.getClass().getDeclaredMethod("getCampaign").invoke(ad);

            if (!useMTGMediaView) {
                ivAdBanner.setVisibility(VISIBLE);
                if (listener == null) {
                    throw new IllegalArgumentException("MatrixNativeAdMediaView listener is null");
                }

                Method getImageUrl = campaignClass.getDeclaredMethod("getImageUrl");
                String imageUrl = (String) getImageUrl.invoke(campaign);
                listener.loadBanner(imageUrl, ivAdBanner);
                return;
            }

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
            return;
        }

        try {
            Class mtgMediaViewClass = context.getClassLoader().loadClass("com.mintegral.msdk.nativex.view.MTGMediaView");
            Constructor constructor = mtgMediaViewClass.getDeclaredConstructor(Context.class);
            // The media view is bound with the same campaign object read above, after it has been
            // added as a child.
            Method setNativeAd = mtgMediaViewClass.getDeclaredMethod("setNativeAd", campaignClass);
            mtgMediaView = (ViewGroup) constructor.newInstance(context);
            mtgMediaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mtgMediaView);
            setNativeAd.invoke(mtgMediaView, campaign);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }


    private void loadSmaxAdView(@NonNull GenericAd ad, Listener listener) {
        try {
            // This channel has no banner option: a media view is always built and given the AdItem
            // read from the wrapper's native ad through AppKitNative.getAdItem.
            Object nativeAd = ad.getClass().getDeclaredMethod("getNativeAd").invoke(ad);
            Class AppKitNativeClass = context.getClassLoader().loadClass("com.obrario.appkit.nativead.AppKitNative");
            Class AdItemClass = context.getClassLoader().loadClass("com.obrario.appkit.model.AdItem");
            Object adItem = AppKitNativeClass.getDeclaredMethod("getAdItem").invoke(nativeAd);

            Class smaxMediaClass = context.getClassLoader().loadClass("com.obrario.views.SmaxMediaView");
            Method setAdItem = smaxMediaClass.getDeclaredMethod("setAdItem", AdItemClass);
            smaxMediaView = (ViewGroup) smaxMediaClass.getDeclaredConstructor(Context.class).newInstance(context);
            smaxMediaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(smaxMediaView);
            setAdItem.invoke(smaxMediaView, adItem);

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void loadAlBanner(@NonNull GenericAd ad, @NonNull boolean useALMediaView, Listener listener) {
        try {
            Method getNativeAd = ad.getClass().getDeclaredMethod("getNativeAd");
            Object nativeAd = getNativeAd.invoke(ad);

            // This channel always uses the banner image, taking the URL from getImageUrl declared
            // on the native ad's concrete class.
            ivAdBanner.setVisibility(VISIBLE);

            if (listener == null) {
                throw new IllegalArgumentException("MatrixNativeAdMediaView listener is null");
            }

            Method getImageUrl = nativeAd.getClass().getDeclaredMethod("getImageUrl");
            String imageUrl = (String) getImageUrl.invoke(nativeAd);
            listener.loadBanner(imageUrl, ivAdBanner);

        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    public void destroy() {
        // After the media views are cleared, removeAllViews also drops the inflated layout, and
        // context becomes null, so the view must not be loaded again after this.
        clearAdViews();
        removeAllViews();
        listener = null;
        context = null;
    }

    /**
     * @return the Facebook MediaView added for FAN ads, or null
     */
    public ViewGroup getFbMediaView() {
        return fbMediaView;
    }

    public ImageView getIvAdBanner() {
        return ivAdBanner;
    }

    public Listener getListener() {
        return listener;
    }

    public void setAdView(@NonNull GenericAd genericAd) {
        // Through the overload chain this reaches the five-argument form with a null adView and
        // with useAdView and autoPlay both true.
        setAdView(genericAd, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, ViewGroup adView, @NonNull boolean useAdView, @NonNull boolean autoPlay) {
        setAdView(genericAd, adView, useAdView, autoPlay, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, ViewGroup adView, @NonNull boolean useAdView, @NonNull boolean autoPlay, Listener listener) {
        // Clearing first means switching ads never leaves two media views in place; a channel not
        // listed in the switch ends with the view empty and the banner hidden.
        clearAdViews();

        switch (genericAd.getChannel()) {
            case GAD:
                addGadMediaView(adView);
                break;
            case FAN:
                loadFanAdView(genericAd, useAdView, listener);
                break;
            case AL:
                loadAlBanner(genericAd, useAdView, listener);
                break;
            case DAP:
                loadDapBanner(genericAd, listener);
                break;
            case MVT:
                loadMvtAdView(genericAd, useAdView, listener);
                break;
            case YM:
                loadYmBanner(genericAd, listener);
                break;
            case SMAX:
                loadSmaxAdView(genericAd, listener);
                break;
        }
    }

    public void setAdView(@NonNull GenericAd genericAd, Listener listener) {
        setAdView(genericAd, true, true, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, @NonNull boolean useAdView) {
        setAdView(genericAd, useAdView, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, @NonNull boolean useAdView, Listener listener) {
        setAdView(genericAd, useAdView, true, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, @NonNull boolean useAdView, @NonNull boolean autoPlay) {
        setAdView(genericAd, useAdView, autoPlay, listener);
    }

    public void setAdView(@NonNull GenericAd genericAd, @NonNull boolean useAdView, @NonNull boolean autoPlay, Listener listener) {
        // Each GenericAd overload without an adView parameter reaches the full form through here
        // with adView null.
        setAdView(genericAd, null, useAdView, autoPlay, listener);
    }

    public void setAdView(@NonNull String imageUrl) {
        setAdView(imageUrl, listener);
    }

    public void setAdView(@NonNull String imageUrl, Listener listener) {
        clearAdViews();
        // A direct URL skips the channel logic; as in loadYmBanner, the banner is shown first and
        // then a null listener throws to the caller.
        ivAdBanner.setVisibility(VISIBLE);
        if (listener == null) {
            throw new IllegalArgumentException("MatrixNativeAdMediaView listener is null");
        }

        listener.loadBanner(imageUrl, ivAdBanner);
    }

    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
    }

    /** Loads the ad's banner image into the media view's image view. */
    public interface Listener {
        /**
         * Implementations receive the URL exactly as read from the ad and must fetch the image and
         * place it into target themselves.
         */
        void loadBanner(String imageUrl, ImageView target);
    }
}

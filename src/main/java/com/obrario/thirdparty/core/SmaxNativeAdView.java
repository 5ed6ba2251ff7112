/*
 * Fills caller-supplied title, body, icon, call-to-action, media and ad-choice views from a native
 * ad of one of two channels, and shows the caller's layout inside this FrameLayout. Callers first
 * hand over their views through the setters, then call loadAd or setAdView. setAdView needs the
 * layout, detaches it from any old parent, clears this view, hides the ad-choice container and
 * picks a binder by the ad's channel. For GAD, bindGadAd loads a wrapper view class by name,
 * registers the asset views with it, passes it the ad and nests the layout inside it. For YM,
 * bindYeahMobiAd reads fields by reflection, asks the listener to load images and registers a
 * click area. Binding errors go to ErrorReporter instead of being thrown.
 */
package com.obrario.thirdparty.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SmaxNativeAdView extends FrameLayout {

    /**
     * Kept for loading SDK classes by name, creating views and starting the browser intent on an
     * ad-choice click.
     */
    Context context;

    private TextView titleView;
    private View headlineOverride;
    /**
     * Each fallback flag defaults to true; when true, and no override view is set, the text or
     * image view itself is registered with the GAD wrapper. When false, the view is still filled
     * but not registered.
     */
    private boolean titleFallback = true;

    private TextView bodyView;
    private View bodyOverride;
    private boolean bodyFallback = true;

    private ImageView iconView;
    private View iconOverride;
    private boolean iconFallback = true;

    private View callToActionView;
    private View callToActionOverride;
    private boolean callToActionFallback = true;

    private SmaxNativeAdMediaView mediaView;
    /**
     * Both media flags are read only by the GAD binder, which passes them to mediaView.bindAd.
     */
    private boolean mediaIsVideo = true;
    private boolean mediaShowRightAway = true;

    private ViewGroup adLayout;

    private ViewGroup adChoiceContainer;

    private SmaxGenericNativeAd nativeAd;
    /**
     * Wrapper created by bindGadAd, typed Object because its class is loaded by name. Binding a YM
     * ad does not reset it; destroy then does nothing, because it checks the current ad's channel.
     */
    private Object nativeAdView;
    /**
     * Package-private; the anonymous listeners below read it when they forward image-loading
     * calls.
     */
    SmaxNativeAdViewListener listener;

    public SmaxNativeAdView(Context context) {
        this(context, null, 0);
    }

    public SmaxNativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmaxNativeAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setAdTitle(final TextView titleView) {
        setTitleView(titleView, true);
    }

    /**
     * includeInAdView only sets titleFallback, so it affects GAD registration and YM click-area
     * choice, not whether the text is filled.
     */
    public void setTitleView(final TextView titleView, boolean includeInAdView) {
        this.titleView = titleView;
        this.titleFallback = includeInAdView;
    }

    public void setAdBody(final TextView bodyView) {
        setBodyView(bodyView, true);
    }

    public void setBodyView(final TextView bodyView, boolean includeInAdView) {
        this.bodyView = bodyView;
        this.bodyFallback = includeInAdView;
    }

    public void setAdIcon(final ImageView iconView) {
        setIconView(iconView, true);
    }

    public void setIconView(final ImageView iconView, boolean includeInAdView) {
        this.iconView = iconView;
        this.iconFallback = includeInAdView;
    }

    public void setAdCallToAction(final View callToActionView) {
        setCallToActionView(callToActionView, true);
    }

    public void setCallToActionView(final View callToActionView, boolean includeInAdView) {
        // Button extends TextView, so both pass this check; any other view throws before either
        // field changes.
        if (!(callToActionView instanceof TextView)) {
            throw new ClassCastException("Ad Call To Action must be TextView or Button!");
        }

        this.callToActionView = callToActionView;
        this.callToActionFallback = includeInAdView;
    }

    public void setLayoutAd(final ViewGroup adLayout) {
        this.adLayout = adLayout;
    }

    public void setLayoutAdChoice(final ViewGroup adChoiceContainer) {
        setAdChoiceContainer(adChoiceContainer, true);
    }

    public void setAdChoiceContainer(final ViewGroup adChoiceContainer, boolean includeInAdView) {
        this.adChoiceContainer = adChoiceContainer;
    }

    public void setMediaView(final SmaxNativeAdMediaView mediaView) {
        this.setMediaViewWithFlags(mediaView, true, true);
    }

    /**
     * isVideo and isShowRightAway are read only on the GAD path.
     */
    public void setMediaViewWithFlags(final SmaxNativeAdMediaView mediaView, boolean isVideo, boolean isShowRightAway) {
        this.mediaView = mediaView;
        this.mediaIsVideo = isVideo;
        this.mediaShowRightAway = isShowRightAway;
    }

    /**
     * The listener is stored first because the binders that setAdView runs read it during the same
     * call.
     */
    public void loadAd(final SmaxGenericNativeAd nativeAd, final SmaxNativeAdViewListener listener) {
        this.setAdViewListener(listener);
        this.setAdView(nativeAd);
    }

    /**
     * Only the GAD channel calls destroy, reflectively, on the wrapper created in bindGadAd. YM
     * has no such call, and neither is there one when no wrapper was created. Reflection failures
     * are printed, not rethrown.
     */
    public void destroy() {
        // Nothing has been bound through GAD yet, or no ad was ever set.
        if (nativeAd == null || nativeAdView == null) {
            return;
        }

        try {
            switch (nativeAd.getChannel()) {
                case GAD:
                    Method method = nativeAdView.getClass().getMethod("destroy");
                    method.invoke(nativeAdView);
                    break;
                case YM:
                    break;
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    private void bindGadAd(SmaxGenericNativeAd nativeAd) {
        try {
            // The wrapper takes the layout's own width and height, so nesting the layout inside it
            // keeps the same size. If the layout has no layout params, the exception is caught at
            // the end and reported.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    this.adLayout.getLayoutParams().width, this.adLayout.getLayoutParams().height);

            // getDeclaredMethod searches only nativeAd's own runtime class, not its superclasses.
            Method getNativeAdMethod = nativeAd.getClass().getDeclaredMethod("getNativeAd");

            Object unifiedNativeAd = getNativeAdMethod.invoke(nativeAd);

            // The GAD path never uses the ad-choice container, so it is kept hidden.
            if (this.adChoiceContainer != null) {
                this.adChoiceContainer.setVisibility(View.GONE);
            }

            Class unifiedNativeAdClass = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.UnifiedNativeAd");

            // With no ad object, nothing is added, and this view stays empty after setAdView's
            // removeAllViews.
            if (unifiedNativeAd != null) {
                Class clazz = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.UnifiedNativeAdView");

                Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[]{Context.class});
                this.nativeAdView = constructor.newInstance(this.context);

                ((ViewGroup)this.nativeAdView).setLayoutParams(layoutParams);
                Method setHeadlineViewMethod = clazz.getDeclaredMethod("setHeadlineView", View.class);
                Method setBodyViewMethod = clazz.getDeclaredMethod("setBodyView", View.class);
                Method setIconViewMethod = clazz.getDeclaredMethod("setIconView", View.class);
                Method setCallToActionViewMethod = clazz.getDeclaredMethod("setCallToActionView", View.class);

                // Lấy phương thức để lấy các thành phần
                Method getHeadlineMethod = unifiedNativeAdClass.getDeclaredMethod("getHeadline");
                Method getBodyMethod = unifiedNativeAdClass.getDeclaredMethod("getBody");
                Object image = unifiedNativeAdClass.getDeclaredMethod("getIcon").invoke(unifiedNativeAd);
                Object drawable;

                // With no icon, iconView is hidden. The later icon block then only clears its
                // image and never makes it visible again.
                if (image == null) {
                    if (this.iconView != null) {
                        this.iconView.setVisibility(View.GONE);
                    }
                    drawable = null;
                } else {
                    Class<?> imageClazz = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.NativeAd$Image");

                    Method getDrawableMethod = imageClazz.getDeclaredMethod("getDrawable");

                    drawable = getDrawableMethod.invoke(image);
                }

                Method getCallToActionMethod = unifiedNativeAdClass.getDeclaredMethod("getCallToAction");

                // Text is filled whenever titleView exists. The override view, when set, is
                // registered in place of titleView; otherwise titleView is registered only if
                // titleFallback is true.
                if (this.titleView != null) {
                    this.titleView.setText((CharSequence) getHeadlineMethod.invoke(unifiedNativeAd));

                    if (this.headlineOverride != null) {
                        setHeadlineViewMethod.invoke(this.nativeAdView, this.headlineOverride);
                    } else if (this.titleFallback) {
                        setHeadlineViewMethod.invoke(this.nativeAdView, this.titleView);
                    }
                }

                if (this.bodyView != null) {
                    this.bodyView.setText((CharSequence) getBodyMethod.invoke(unifiedNativeAd));

                    if (this.bodyOverride != null) {
                        setBodyViewMethod.invoke(this.nativeAdView, this.bodyOverride);
                    } else if (this.bodyFallback) {
                        setBodyViewMethod.invoke(this.nativeAdView, this.bodyView);
                    }
                }

                // The icon is registered with the wrapper only when a drawable exists, and it is
                // made visible again in case an earlier bind hid it.
                if (this.iconView != null) {
                    if (drawable != null) {
                        this.iconView.setImageDrawable((Drawable) drawable);
                        this.iconView.setVisibility(View.VISIBLE);

                        if (this.iconOverride != null) {
                            setIconViewMethod.invoke(this.nativeAdView, this.iconOverride);
                        } else if (this.iconFallback) {
                            setIconViewMethod.invoke(this.nativeAdView, this.iconView);
                        }
                    } else {
                        this.iconView.setImageDrawable(null);
                        this.iconView.setImageBitmap(null);
                    }
                }

                if (this.callToActionView != null) {
                    if (this.callToActionView instanceof Button) {
                        ((Button) this.callToActionView).setText((CharSequence) getCallToActionMethod.invoke(unifiedNativeAd));
                    } else if (this.callToActionView instanceof TextView) {
                        ((TextView) this.callToActionView).setText((CharSequence) getCallToActionMethod.invoke(unifiedNativeAd));
                    }

                    if (this.callToActionOverride != null) {
                        setCallToActionViewMethod.invoke(this.nativeAdView, this.callToActionOverride);
                    } else if (this.callToActionFallback) {
                        setCallToActionViewMethod.invoke(this.nativeAdView, this.callToActionView);
                    }
                }


                // A media view that has its own listener is bound without one. Otherwise, this
                // view's listener is wrapped and all three loads are forwarded to it. If neither
                // listener exists, the media view is not bound.
                if (this.mediaView != null) {
                    if (this.mediaView.getListener() != null) {
                        this.mediaView.bindAd(nativeAd, (ViewGroup) this.nativeAdView, mediaIsVideo, mediaShowRightAway);
                    } else if (listener != null) {
                        this.mediaView.bindAd(nativeAd, (ViewGroup) this.nativeAdView, mediaIsVideo, mediaShowRightAway, new SmaxNativeAdViewListener() {
                            @Override
                            public void loadAdChoice(String url, ImageView imageView) {
                                listener.loadAdChoice(url, imageView);
                            }
                            @Override
                            public void loadIcon(String url, ImageView imageView) {
                                listener.loadIcon(url, imageView);
                            }
                            @Override
                            public void loadBanner(String url, ImageView imageView) {
                                listener.loadBanner(url, imageView);
                            }
                        });
                    }
                }

                // getMethod also finds inherited public methods. This call comes after every
                // register call above, so the asset views are already in place when the wrapper
                // receives the ad.
                clazz.getMethod("setNativeAd", unifiedNativeAdClass).invoke(this.nativeAdView, unifiedNativeAd);

                ((ViewGroup)this.nativeAdView).addView(this.adLayout);
                // The wrapper, now holding adLayout, becomes the only child of this view.
                this.addView((View)this.nativeAdView);
            }
        } catch (Exception e) {
            // A failure partway leaves whatever was set so far, for example nativeAdView may
            // already hold the new wrapper.
            ErrorReporter.getInstance(context).report(e);
        }
    }

    private void bindYeahMobiAd(SmaxGenericNativeAd nativeAd) {
        try {
            // Lấy phương thức getCtAdvanceNative trong class của quảng cáo
            Method getCTAdVanceNativeMethod = nativeAd.getClass().getDeclaredMethod("getCtAdvanceNative");
            // Lấy ctAdVanceNative từ quảng cáo
            Object ctAdVanceNative = getCTAdVanceNativeMethod.invoke(nativeAd);

            // Tải class CTAdvanceNative theo đường dẫn
            Class<?> ctAdVanceNativeClass = context.getClassLoader().loadClass("com.cloudtech.ads.core.CTAdvanceNative");

            // Lấy các phương thức của class CTAdvanceNative
            Method getTitleMethod = ctAdVanceNativeClass.getDeclaredMethod("getTitle");
            Method getDescMethod = ctAdVanceNativeClass.getDeclaredMethod("getDesc");
            Method getIconUrlMethod = ctAdVanceNativeClass.getDeclaredMethod("getIconUrl");
            Method getButtonStrdMethod = ctAdVanceNativeClass.getDeclaredMethod("getButtonStr");
            Method getAdChoiceIconUrlMethod = ctAdVanceNativeClass.getDeclaredMethod("getAdChoiceIconUrl");
            Method getAdChoiceLinkUrlMethod = ctAdVanceNativeClass.getDeclaredMethod("getAdChoiceLinkUrl");

            // Every reflective lookup happens before any view is touched, so a missing method
            // fails before the UI changes.
            Method registADClickAreaMethod = ctAdVanceNativeClass.getDeclaredMethod("registeADClickArea", View.class);

            if (adChoiceContainer != null) {
                // setAdView hid the container; only this channel shows it again.
                adChoiceContainer.setVisibility(View.VISIBLE);

                // A new ImageView is created on each bind. removeAllViews further down replaces
                // the one from the previous bind.
                ImageView imageView = new ImageView(this.context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);

                // The link is read once at bind time and captured in the click handler.
                final String clickUrl = (String) getAdChoiceLinkUrlMethod.invoke(ctAdVanceNative);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A null or empty link makes the click do nothing.
                            if (TextUtils.isEmpty(clickUrl)) {
                                return;
                            }

                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(clickUrl));
                            // NEW_TASK lets startActivity work when context is not an Activity.
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(browserIntent);
                        }
                        catch (Exception e) {
                            ErrorReporter.getInstance(context).report(e);
                        }
                    }
                });

                // Image loading is left to the listener; without one, the ad-choice image stays
                // blank but still clickable.
                if (listener != null) {
                    listener.loadAdChoice((String) getAdChoiceIconUrlMethod.invoke(ctAdVanceNative), imageView);
                }

                adChoiceContainer.removeAllViews();
                adChoiceContainer.addView(imageView);
            }

            if (titleView != null) {
                titleView.setText((CharSequence) getTitleMethod.invoke(ctAdVanceNative));
            }

            if (bodyView != null) {
                bodyView.setText((CharSequence) getDescMethod.invoke(ctAdVanceNative));
            }

            // Both the view and the listener are required, because the icon arrives only as a URL.
            if (iconView != null && listener != null) {
                listener.loadIcon((String) getIconUrlMethod.invoke(ctAdVanceNative), iconView);
            }

            if (callToActionView != null) {
                if (callToActionView instanceof Button) {
                    ((Button) callToActionView).setText((CharSequence) getButtonStrdMethod.invoke(ctAdVanceNative));
                } else if (callToActionView instanceof TextView) {
                    ((TextView) callToActionView).setText((CharSequence) getButtonStrdMethod.invoke(ctAdVanceNative));
                }
            }

            if (mediaView != null) {

                // A media view with its own listener gets the ad directly. Otherwise it gets a
                // listener that forwards only banner loads, since this view already handles the
                // ad-choice and icon loads.
                if (mediaView.getListener() != null) {
                    this.mediaView.setAdView(nativeAd);
                } else if (listener != null) {
                    this.mediaView.bindAd(nativeAd, new SmaxNativeAdViewListener() {
                        @Override
                        public void loadAdChoice(String url, ImageView imageView) {}

                        @Override
                        public void loadIcon(String url, ImageView imageView) {}
                        @Override
                        public void loadBanner(String url, ImageView imageView) {
                            listener.loadBanner(url, imageView);
                        }
                    });
                }
            }

            // Unlike GAD, the layout is added directly, with no wrapper around it.
            addView(adLayout);

            // The click area is chosen in order. With titleFallback true (the default), the whole
            // layout is clickable. Example: after setTitleView(t, false) and
            // setCallToActionView(b, true), only b is registered. If titleFallback and
            // callToActionFallback are both false and no override is set, nothing is registered.
            if (headlineOverride != null || titleFallback) {
                registADClickAreaMethod.invoke(ctAdVanceNative, adLayout);
            }
            else if (callToActionOverride != null) {
                registADClickAreaMethod.invoke(ctAdVanceNative, callToActionOverride);
            }
            else if (callToActionFallback) {
                registADClickAreaMethod.invoke(ctAdVanceNative, callToActionView);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance(context).report(e);
        }
    }

    /**
     * Apart from the missing-layout check, exceptions here are reported instead of thrown; the new
     * ad is stored before that check.
     */
    public void setAdView(SmaxGenericNativeAd nativeAd) {
        this.nativeAd = nativeAd;

        if (adLayout == null) {
            throw new IllegalArgumentException("MatrixNativeAdView - layoutAd must be set");
        }

        //detach from old view first:
        try {
            // A View may have only one parent, so adding an attached layout again would throw
            // IllegalStateException. Any failure during the detach is ignored.
            if (adLayout.getParent() != null) {
                ((ViewGroup) adLayout.getParent()).removeView(adLayout);
            }

        } catch (Exception e) {
        }


        try {
            // Removes the previous wrapper or layout so that only the new ad's views remain.
            this.removeAllViews();

            if (this.adChoiceContainer != null) {
                this.adChoiceContainer.setVisibility(View.GONE);
            }

            // A channel other than these two leaves the view empty.
            switch (this.nativeAd.getChannel()) {
                case GAD:
                    this.bindGadAd(this.nativeAd);
                    break;
                case YM:
                    this.bindYeahMobiAd(this.nativeAd);
                    break;
            }
        }
        catch (Exception e) {
            ErrorReporter.getInstance(context).report(e);
        }
    }

    public void setAdViewListener(SmaxNativeAdViewListener smaxNativeAdViewListener) {
        this.listener = smaxNativeAdViewListener;
    }
}

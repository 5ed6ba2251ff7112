/*
 * Hosts one native ad inside a FrameLayout by inflating a template layout, styling its title,
 * body, CTA and icon views, and then copying an ad's text and images into those views through
 * reflection on ad SDK classes loaded by name. The usual order is inflateView, which maps the
 * template's views, merges style options and paints a shimmer placeholder, followed by setAd
 * (which first clears the placeholder) or setAdView(GenericNativeAd). setAdView detaches the
 * previous content and dispatches on the ad's Channel to one bind method. Each bind method fills
 * the mapped views, re-attaches adLayout and registers click areas with the SDK, using the
 * per-view override views and clickable flags that the setAd* mapping methods store. Every bind
 * method wraps its reflective work in a try that logs failures through CalreVelLogger instead of
 * throwing, and destroy releases the media view, children, listener and context.
 */
package com.calrevel.nativead;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrevel.CalreVelLogger;
import com.calrevel.Channel;
import com.calrevel.nativead.template.GenericTemplateStyle;
import com.calrevel.nativead.template.TemplateStyle;
import com.calrevel.nativead.template.option.CTAButtonOptions;
import com.calrevel.nativead.template.option.TextViewOptions;
import com.calrevel.util.DrawableUtil;
import com.calrevel.util.ResourceUtil;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MatrixNativeAdView extends FrameLayout {
    /**
     * Used for resource lookups, class loading and logging. destroy sets it to null, so the view
     * must not be bound again after destroy.
     */
    Context context;

    /**
     * Receives icon, banner and AdChoices image load requests from the bind methods, which hand it
     * an image URL and the target ImageView. inflateView rejects a null listener.
     */
    MatrixNativeAdViewListener listener;

    /**
     * The container that bind methods re-attach to this view. setAdView throws
     * IllegalArgumentException when it was never set through setLayoutAd or inflateView.
     */
    private ViewGroup adLayout;
    /**
     * Optional holder for a network's AdChoices or logo view. setAdView hides it before each bind,
     * and only some binders show it again.
     */
    private ViewGroup adChoiceLayout;
    /**
     * Read only by clearShimmerStyle, which paints it with the template background colour.
     */
    private ViewGroup contentLayout;

    private TextView titleView;
    private TextView bodyView;

    private ImageView iconView;

    /**
     * Null or a TextView, Button included, because the setAdCallToAction overloads reject every
     * other View type.
     */
    private View ctaView;
    /**
     * Nullable. When it is null, every binder skips media binding and leaves media out of any
     * click list it builds.
     */
    private MatrixNativeAdMediaView mediaView;

    /**
     * Comes from XML attributes in the constructor or from the template passed to inflateView.
     * applyStyleOptions then mutates it in place.
     */
    private GenericTemplateStyle templateStyle;

    /**
     * Passed only to the com.facebook.ads AdChoicesView constructor as its boolean argument. The
     * other binders ignore it.
     */
    private boolean adChoiceEnabled;

    /**
     * Optional override click targets. When one is set, a binder registers it instead of the
     * content view and ignores the matching clickable flag.
     */
    private View titleClickView;
    private View bodyClickView;
    private View iconClickView;
    private View ctaClickView;

    /**
     * Consulted only when the matching override view is null. inflateView sets the title, body and
     * icon flags to the inverse of the onlyCtaClickable option.
     */
    private boolean titleClickable = true;
    private boolean bodyClickable = true;
    private boolean iconClickable = true;
    private boolean ctaClickable = true;

    /**
     * Forwarded to MatrixNativeAdMediaView.setAdView by the binders whose overloads take them.
     * mediaClickable also decides whether the media view joins a click list.
     */
    private boolean mediaAutoPlay = true;
    private boolean mediaClickable = true;

    /**
     * Replaced with a fresh list at the start of bindFanAd, bindMobVistaAd, bindDuAd and
     * bindSmaxAd, so views registered for an earlier ad do not carry over.
     */
    private ArrayList<View> clickableViews = new ArrayList<>();

    public MatrixNativeAdView(@NonNull Context context) {
        this(context, null, 0);
    }

    public MatrixNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here. When XML attributes are present, the template style is read
     * from the MatrixNativeAdView styleable, which lets inflateView later be called with a null
     * template.
     */
    public MatrixNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // inflate template style from attribute
        if (attrs != null) {
            // A null result reads no template. inflateView then needs a non-null template
            // argument, because it calls getLayout on this.templateStyle.
            TypedArray ta = ResourceUtil.getTypeArray(context, "MatrixNativeAdView", attrs, defStyleAttr);
            if (ta != null) {
                if (templateStyle == null) {
                    templateStyle = GenericTemplateStyle.init(context, ta);
                }
                // TypedArray instances are pooled, so this one is recycled as soon as
                // GenericTemplateStyle.init has read from it.
                ta.recycle();
            }
        }
    }

    /**
     * Turns the mapped views into placeholder blocks until an ad is bound. Title, body and icon
     * get the shimmer colour as background, and the CTA gets a selector in that colour.
     * clearShimmerStyle undoes each of these steps. The title and CTA are used without null
     * checks, so a failure here is logged and skips the remaining steps.
     */
    private void applyShimmerStyle() {
        try {
            int color = ResourceUtil.getColor(context, "ad_matrix_color_shimmer");
            titleView.setBackgroundColor(color);
            if (bodyView != null) {
                bodyView.setBackgroundColor(color);
            }
            if (iconView != null) {
                iconView.setBackgroundColor(color);
            }
            // Combines the shimmer colour with the template's CTA corner, so the placeholder
            // button already has its final shape.
            ctaView.setBackground(DrawableUtil.makeSelector(color, templateStyle.getCtaOptions().getCorner()));
            // The animation runs only when the template's root layout is a ShimmerLayout. Any
            // other ViewGroup just keeps the flat placeholder colours.
            if (this.adLayout instanceof ShimmerLayout) {
                ((ShimmerLayout) this.adLayout).startShimmerAnimation();
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(this.context).log(e);
        }
    }

    /**
     * Binds a FAN-channel ad through com.facebook.ads classes. It fills the title, body and CTA
     * text, builds the click list from override views or flags, shows a new AdChoicesView when the
     * slot exists, binds media, and registers adLayout with the SDK. The icon is never put in the
     * click list; it goes to the SDK as the separate ImageView argument, and its image is not set
     * here.
     */
    private void bindFanAd(GenericNativeAd genericAd) {
        try {
            // getDeclaredMethod only sees methods declared on the runtime class itself, so the
            // concrete GenericNativeAd subclass must declare getNativeAd. An inherited method
            // raises NoSuchMethodException, which is logged and ends the bind.
            Object adObj = genericAd.getClass().getDeclaredMethod("getNativeAd").invoke(genericAd);

            // The SDK class is loaded by name from the context's class loader. If the SDK is
            // absent, the ClassNotFoundException is caught below and the ad stays unbound.
            Class<?> adClz = context.getClassLoader().loadClass("com.facebook.ads.NativeAd");
            Method getAdvertiserName = adClz.getMethod("getAdvertiserName");
            Method getAdBodyText = adClz.getMethod("getAdBodyText");
            Method getAdCallToAction = adClz.getMethod("getAdCallToAction");

            Class<?> mediaViewClz = context.getClassLoader().loadClass("com.facebook.ads.MediaView");
            // The parameter types must match the SDK signature exactly, including the MediaView
            // class loaded by name just above, or getMethod throws NoSuchMethodException.
            Method registerViewForInteraction = adClz.getMethod("registerViewForInteraction", View.class, mediaViewClz, ImageView.class, List.class);

            clickableViews = new ArrayList<>();
            if (titleView != null) {
                titleView.setText((CharSequence) getAdvertiserName.invoke(adObj));
                // An override view wins over the flag. With titleClickView set, the title TextView
                // itself is not added even when titleClickable is true. With neither, the title is
                // left out of the click list.
                if (titleClickView != null) {
                    clickableViews.add(titleClickView);
                } else if (titleClickable) {
                    clickableViews.add(titleView);
                }
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getAdBodyText.invoke(adObj));
                if (bodyClickView != null) {
                    clickableViews.add(bodyClickView);
                } else if (bodyClickable) {
                    clickableViews.add(bodyView);
                }
            }
            if (ctaView != null) {
                // Button extends TextView, so both branches set the same text. Other View types
                // cannot reach here, because setAdCallToAction rejects them.
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getAdCallToAction.invoke(adObj));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getAdCallToAction.invoke(adObj));
                }
                if (ctaClickView != null) {
                    clickableViews.add(ctaClickView);
                } else if (ctaClickable) {
                    clickableViews.add(ctaView);
                }
            }

            // setAdView hid this layout before dispatch. This binder shows it again and replaces
            // its children with a newly built AdChoicesView on every bind.
            if (adChoiceLayout != null) {
                adChoiceLayout.setVisibility(View.VISIBLE);
                Class<?> adChoiceCls = context.getClassLoader().loadClass("com.facebook.ads.AdChoicesView");
                Class<?> adBaseClz = context.getClassLoader().loadClass("com.facebook.ads.NativeAdBase");
                // The constructor is looked up with NativeAdBase as its declared parameter type,
                // while the NativeAd instance is what gets passed.
                Object adChoiceObj = adChoiceCls.getConstructor(Context.class, adBaseClz, boolean.class).newInstance(context, adObj, adChoiceEnabled);

                adChoiceLayout.removeAllViews();
                adChoiceLayout.addView((ViewGroup) adChoiceObj);
            }

            // Stays null when no media view is mapped, and the registration below then receives
            // null as its media argument.
            ViewGroup fanMedia = null;
            if (mediaView != null) {
                // A media view with its own listener is bound without one. Otherwise this view's
                // listener is wrapped so banner loads reach it. With neither listener, the media
                // view is not bound at all.
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
                // Only mediaClickable is checked, so the media view joins the click list even when
                // no listener allowed it to be bound above.
                if (mediaClickable)
                    clickableViews.add(mediaView);
                fanMedia = mediaView.getFbMediaView();
            }

            // adLayout is attached before registration. setAdView already detached it from any
            // previous parent, so adding it does not fail on an existing parent.
            addView(adLayout);
            registerViewForInteraction.invoke(adObj, adLayout, fanMedia, iconView, clickableViews);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Chooses the template and merges the caller's options into it, field by field. A non-null
     * template argument replaces the one read from XML attributes. Each option value that is not
     * the -1 or null unset marker overwrites the template's value; unset values keep the
     * template's own.
     */
    private void applyStyleOptions(GenericTemplateStyle templateStyle, MatrixNativeAdViewOptions styleOptions) {
        try {
            // A null template argument keeps the style read from XML attributes in the
            // constructor.
            if (templateStyle != null) {
                this.templateStyle = templateStyle;
            }

            // Nothing is merged unless both a template and options exist; inflateView then uses
            // the template unchanged.
            if (this.templateStyle != null && styleOptions != null) {
                // Background Color
                if (styleOptions.getBackgroundColor() != -1) {
                    // -1 marks an unset colour, so the template background stays.
                    this.templateStyle.setBackgroundColor(styleOptions.getBackgroundColor());
                }

                // Title
                if (styleOptions.getTitleOptions() != null) {
                    TextViewOptions titleOptions = this.templateStyle.getTitleOptions();

                    float textSize = styleOptions.getTitleOptions().getTextSize();
                    // Example: a title size of 18f in the options replaces the template size,
                    // while -1f keeps it. inflateView later applies whichever size is stored, in
                    // pixels.
                    if (textSize != -1f) {
                        titleOptions.setTextSize(textSize);
                    }

                    int textColor = styleOptions.getTitleOptions().getTextColor();
                    if (textColor != -1) {
                        titleOptions.setTextColor(textColor);
                    }

                    // The template's current all-caps value is passed in as the argument, and the
                    // returned value is always written back. Other fields are written only when
                    // they are not -1.
                    boolean isAllCaps = styleOptions.getTitleOptions().isTextAllCaps(titleOptions.isTextAllCaps());
                    titleOptions.setTextAllCaps(isAllCaps);

                    TextStyle textStyle = styleOptions.getTitleOptions().getTextStyle();
                    // A null style keeps the template's style, which may itself be null;
                    // inflateView's typeface switch then skips it.
                    if (textStyle != null) {
                        titleOptions.setTextStyle(textStyle);
                    }
                }

                // Body
                if (styleOptions.getBodyOptions() != null) {
                    TextViewOptions bodyOptions = this.templateStyle.getBodyOptions();

                    float textSize = styleOptions.getBodyOptions().getTextSize();
                    if (textSize != -1f) {
                        bodyOptions.setTextSize(textSize);
                    }

                    int textColor = styleOptions.getBodyOptions().getTextColor();
                    if (textColor != -1) {
                        bodyOptions.setTextColor(textColor);
                    }

                    boolean isAllCaps = styleOptions.getBodyOptions().isTextAllCaps(bodyOptions.isTextAllCaps());
                    bodyOptions.setTextAllCaps(isAllCaps);

                    TextStyle textStyle = styleOptions.getBodyOptions().getTextStyle();
                    if (textStyle != null) {
                        bodyOptions.setTextStyle(textStyle);
                    }
                }

                // CTA
                if (styleOptions.getCtaOptions() != null) {
                    // The CTA merge also covers background colour and corner, which
                    // clearShimmerStyle later uses to rebuild the button selector.
                    CTAButtonOptions ctaButtonOptions = this.templateStyle.getCtaOptions();

                    float textSize = styleOptions.getCtaOptions().getTextSize();
                    if (textSize != -1f) {
                        ctaButtonOptions.setTextSize(textSize);
                    }

                    int textColor = styleOptions.getCtaOptions().getTextColor();
                    if (textColor != -1) {
                        ctaButtonOptions.setTextColor(textColor);
                    }

                    int backgroundColor = styleOptions.getCtaOptions().getBackgroundColor();
                    if (backgroundColor != -1) {
                        ctaButtonOptions.setBackgroundColor(backgroundColor);
                    }

                    // Example: a corner of 8 replaces the template corner, while -1 keeps it.
                    int corner = styleOptions.getCtaOptions().getCorner();
                    if (corner != -1) {
                        ctaButtonOptions.setCorner(corner);
                    }

                    boolean isAllCaps = styleOptions.getCtaOptions().isTextAllCaps(ctaButtonOptions.isTextAllCaps());
                    ctaButtonOptions.setTextAllCaps(isAllCaps);

                    TextStyle textStyle = styleOptions.getCtaOptions().getTextStyle();
                    if (textStyle != null) {
                        ctaButtonOptions.setTextStyle(textStyle);
                    }
                }
            }
        } catch (Exception e) {
            // Fields written before a failure stay written, so the template can end up partly
            // merged.
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Reverses applyShimmerStyle once real content arrives. Placeholder backgrounds become
     * transparent, the title and body widths become WRAP_CONTENT, the CTA selector gets its
     * template colour and corner, and the content area gets the template background.
     */
    private void clearShimmerStyle() {
        try {
            titleView.setBackgroundResource(android.R.color.transparent);
            // WRAP_CONTENT makes the title size to the bound ad text rather than to the width it
            // had as a placeholder.
            titleView.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
            titleView.requestLayout();
            if (bodyView != null) {
                bodyView.setBackgroundResource(android.R.color.transparent);
                bodyView.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
            if (iconView != null) {
                iconView.setBackgroundResource(android.R.color.transparent);
            }
            // Same corner as the placeholder, but the template CTA background colour replaces the
            // shimmer colour.
            ctaView.setBackground(DrawableUtil.makeSelector(templateStyle.getCtaOptions().getBackgroundColor(), templateStyle.getCtaOptions().getCorner()));
            ctaView.requestLayout();
            // contentLayout is set only by inflateView, so inflateView must have run before this.
            contentLayout.setBackgroundColor(this.templateStyle.getBackgroundColor());

            if (this.adLayout instanceof ShimmerLayout) {
                ((ShimmerLayout) this.adLayout).stopShimmerAnimation();
            }
            // A final relayout of the ad container, after the title, body and CTA changes above.
            this.adLayout.requestLayout();
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds a GAD-channel ad by creating a com.google.android.gms UnifiedNativeAdView sized like
     * adLayout. It sets each mapped view as the matching asset view, gives the wrapper the ad, and
     * nests adLayout inside it. This is the only binder that wraps adLayout instead of adding it
     * directly, and it keeps the AdChoices slot hidden.
     */
    private void bindGoogleAd(GenericNativeAd genericNativeAd) {
        try {
            // The cast holds when adLayout was inflated into this FrameLayout by inflateView. Only
            // the width and height are copied; margins and gravity are not.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(((FrameLayout.LayoutParams) adLayout.getLayoutParams()).width, ((FrameLayout.LayoutParams) adLayout.getLayoutParams()).height);

            Object genericAd = genericNativeAd.getClass().getDeclaredMethod("getNativeAd").invoke(genericNativeAd);
            // AdChoiceLayout
            if (adChoiceLayout != null) {
                adChoiceLayout.setVisibility(View.GONE);
            }

            // Ad
            Class<?> unifiedNativeAdClz = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.UnifiedNativeAd");
            // With a null ad the whole block is skipped, so this view is left with no children and
            // nothing is registered.
            if (genericAd != null) {
                // initialize google view
                Class<?> nativeAdViewCls = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.UnifiedNativeAdView");
                // The wrapper takes adLayout's width and height, so putting it in adLayout's place
                // keeps the same size.
                ViewGroup gdaNativeAdView = (ViewGroup) nativeAdViewCls.getDeclaredConstructor(Context.class).newInstance(context);
                gdaNativeAdView.setLayoutParams(layoutParams);

                Method setHeadlineView = nativeAdViewCls.getDeclaredMethod("setHeadlineView", View.class);
                Method setBodyView = nativeAdViewCls.getDeclaredMethod("setBodyView", View.class);
                Method setIconView = nativeAdViewCls.getDeclaredMethod("setIconView", View.class);
                Method setCallToActionView = nativeAdViewCls.getDeclaredMethod("setCallToActionView", View.class);

                Method getHeadline = unifiedNativeAdClz.getDeclaredMethod("getHeadline");
                Method getBody = unifiedNativeAdClz.getDeclaredMethod("getBody");
                Method getIcon = unifiedNativeAdClz.getDeclaredMethod("getIcon");
                // The icon image is read before any view work. A null image leaves iconDrawable
                // null, and the icon view is cleared below.
                Object nativeAdImageObj = getIcon.invoke(genericAd);
                Drawable iconDrawable = null;
                if (nativeAdImageObj != null) {
                    Class<?> nativeAdImageCls = context.getClassLoader().loadClass("com.google.android.gms.ads.formats.NativeAd$Image");
                    iconDrawable = (Drawable) nativeAdImageCls.getDeclaredMethod("getDrawable").invoke(nativeAdImageObj);
                }
                Method getCallToAction = unifiedNativeAdClz.getDeclaredMethod("getCallToAction");

                if (titleView != null) {
                    titleView.setText((CharSequence) getHeadline.invoke(genericAd));
                    // Same precedence as the click lists elsewhere: the override view becomes the
                    // headline asset in place of the title. With neither an override nor the flag,
                    // no headline view is set.
                    if (titleClickView != null) {
                        setHeadlineView.invoke(gdaNativeAdView, titleClickView);
                    } else if (titleClickable) {
                        setHeadlineView.invoke(gdaNativeAdView, titleView);
                    }
                }
                if (bodyView != null) {
                    bodyView.setText((CharSequence) getBody.invoke(genericAd));
                    if (bodyClickView != null) {
                        setBodyView.invoke(gdaNativeAdView, bodyClickView);
                    } else if (bodyClickable) {
                        setBodyView.invoke(gdaNativeAdView, bodyView);
                    }
                }
                if (iconView != null) {
                    // The icon is set as an asset only when the ad supplies an icon drawable, so
                    // an empty icon view is never handed to the wrapper.
                    if (iconDrawable != null) {
                        iconView.setImageDrawable(iconDrawable);
                        if (iconClickView != null) {
                            setIconView.invoke(gdaNativeAdView, iconClickView);
                        } else if (iconClickable) {
                            setIconView.invoke(gdaNativeAdView, iconView);
                        }
                    } else {
                        // Both calls clear the image, so the previous ad's icon does not stay
                        // visible.
                        iconView.setImageDrawable(null);
                        iconView.setImageBitmap(null);
                    }
                }
                if (ctaView != null) {
                    if (ctaView instanceof Button) {
                        ((Button) ctaView).setText((CharSequence) getCallToAction.invoke(genericAd));
                    } else if (ctaView instanceof TextView) {
                        ((TextView) ctaView).setText((CharSequence) getCallToAction.invoke(genericAd));
                    }
                    if (ctaClickView != null) {
                        setCallToActionView.invoke(gdaNativeAdView, ctaClickView);
                    } else if (ctaClickable) {
                        setCallToActionView.invoke(gdaNativeAdView, ctaView);
                    }
                }
                // The wrapper is passed along with the autoplay and clickable flags, so this path
                // needs no click list.
                if (mediaView != null) {
                    if (mediaView.getListener() != null) {
                        mediaView.setAdView(genericNativeAd, gdaNativeAdView, mediaAutoPlay, mediaClickable);
                    } else if (listener != null) {
                        mediaView.setAdView(genericNativeAd, gdaNativeAdView, mediaAutoPlay, mediaClickable, new MatrixNativeAdMediaView.Listener() {
                            @Override
                            public void loadBanner(String imageUrl, ImageView ivTarget) {
                                listener.loadBanner(imageUrl, ivTarget);
                            }
                        });
                    }
                }

                // Invoked only after every asset view has been set on the wrapper.
                Method setNativeAd = nativeAdViewCls.getMethod("setNativeAd", unifiedNativeAdClz);
                setNativeAd.invoke(gdaNativeAdView, genericAd);

                // adLayout becomes the wrapper's child and the wrapper becomes this view's child.
                // On the next setAdView, the detach step pulls adLayout back out of the wrapper.
                gdaNativeAdView.addView(adLayout);
                addView(gdaNativeAdView);
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds a YM-channel ad through the com.cloudtech.ads CTAdvanceNative class. It sets the
     * title, body and CTA text, asks the listener to load the icon and AdChoices images, adds a
     * tappable AdChoices image that opens its link, binds media, and then registers exactly one
     * click area.
     */
    private void bindYeahMobiAd(GenericNativeAd genericAd) {
        try {
            Object adObj = genericAd.getClass().getDeclaredMethod("getCtAdvanceNative").invoke(genericAd);
            Class<?> adClz = context.getClassLoader().loadClass("com.cloudtech.ads.core.CTAdvanceNative");
            Method getTitle = adClz.getDeclaredMethod("getTitle");
            Method getDesc = adClz.getDeclaredMethod("getDesc");
            Method getIconUrl = adClz.getDeclaredMethod("getIconUrl");
            Method getButtonStr = adClz.getDeclaredMethod("getButtonStr");
            Method getAdChoiceIconUrl = adClz.getDeclaredMethod("getAdChoiceIconUrl");
            // Declared final like the link it produces; the link itself is read once, before the
            // click listener is created.
            final Method getAdChoiceLinkUrl = adClz.getDeclaredMethod("getAdChoiceLinkUrl");
            Method registeADClickArea = adClz.getDeclaredMethod("registeADClickArea", View.class);

            if (adChoiceLayout != null) {
                adChoiceLayout.setVisibility(View.VISIBLE);
                ImageView adChoiceView = new ImageView(context);
                adChoiceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The link is read at bind time and captured by the click listener, so later taps
                // open this ad's link.
                final String clickUrl = (String) getAdChoiceLinkUrl.invoke(adObj);
                adChoiceView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A null or empty link makes the tap a no-op instead of starting an
                            // activity without data.
                            if (TextUtils.isEmpty(clickUrl)) return;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(clickUrl));
                            // The context may not be an Activity, and starting an activity from a
                            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            CalreVelLogger.getInstance(context).log(e);
                        }
                    }
                });
                // Without a listener, the AdChoices image view is still added and clickable, but
                // nothing loads an image into it.
                if (listener != null) {
                    listener.loadAdChoice((String) getAdChoiceIconUrl.invoke(adObj), adChoiceView);
                }

                // Old AdChoices children are dropped so rebinding does not stack images.
                adChoiceLayout.removeAllViews();
                adChoiceLayout.addView(adChoiceView);
            }
            if (titleView != null) {
                titleView.setText((CharSequence) getTitle.invoke(adObj));
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getDesc.invoke(adObj));
            }
            // The icon is loaded only by the listener, from the ad's URL. With no listener, the
            // icon view keeps whatever it showed before.
            if (iconView != null && listener != null) {
                listener.loadIcon((String) getIconUrl.invoke(adObj), iconView);
            }
            if (ctaView != null) {
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getButtonStr.invoke(adObj));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getButtonStr.invoke(adObj));
                }
            }

            if (mediaView != null) {
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
            }

            addView(adLayout);
            // A title with neither an override view nor the clickable flag is read as CTA-only
            // mode, which inflateView produces for onlyCtaClickable. Example: onlyCtaClickable
            // true makes titleClickable false, so only ctaClickView is registered, or ctaView when
            // ctaClickable; with neither, nothing is registered. In every other case the whole
            // adLayout becomes the click area, and the body, icon and media settings have no
            // effect.
            if (titleClickView == null && !titleClickable) {
                if (ctaClickView != null) {
                    registeADClickArea.invoke(adObj, ctaClickView);
                } else if (ctaClickable) {
                    registeADClickArea.invoke(adObj, ctaView);
                }
            } else {
                registeADClickArea.invoke(adObj, adLayout);
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds an MVT-channel ad. Text and icon come from a com.mintegral.msdk Campaign object, and
     * the click area is registered through its MtgNativeHandler using the same CTA-only rule as
     * bindYeahMobiAd.
     */
    private void bindMobVistaAd(GenericNativeAd genericAd) {
        try {
            Object adObj = genericAd.getClass().getDeclaredMethod("getMtgNativeHandler").invoke(genericAd);
            // The campaign supplies every displayed value and is passed again to registerView
            // alongside the clicked view.
            Object campaignObj = genericAd.getClass().getDeclaredMethod("getCampaign").invoke(genericAd);
            Class<?> campaignC = context.getClassLoader().loadClass("com.mintegral.msdk.out.Campaign");
            Method getAppName = campaignC.getDeclaredMethod("getAppName");
            Method getAppDesc = campaignC.getDeclaredMethod("getAppDesc");
            Method getIcon = campaignC.getDeclaredMethod("getIconUrl");
            Method getAdCall = campaignC.getDeclaredMethod("getAdCall");

            Class<?> handlerC = context.getClassLoader().loadClass("com.mintegral.msdk.out.MtgNativeHandler");
            Method registerView = handlerC.getDeclaredMethod("registerView", View.class, campaignC);

            clickableViews = new ArrayList<>();
            if (titleView != null) {
                titleView.setText((CharSequence) getAppName.invoke(campaignObj));
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getAppDesc.invoke(campaignObj));
            }
            if (iconView != null && listener != null) {
                listener.loadIcon((String) getIcon.invoke(campaignObj), iconView);
            }
            if (ctaView != null) {
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getAdCall.invoke(campaignObj));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getAdCall.invoke(campaignObj));
                }
            }
            if (mediaView != null) {
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
            }

            addView(adLayout);
            if (titleClickView == null && !titleClickable) {
                if (ctaClickView != null) {
                    registerView.invoke(adObj, ctaClickView, campaignObj);
                } else if (ctaClickable) {
                    registerView.invoke(adObj, ctaView, campaignObj);
                }
            } else {
                registerView.invoke(adObj, adLayout, campaignObj);
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds an AL-channel ad from com.applovin AppLovinNativeAd. It fills the text, has the
     * listener load the icon, binds media, and makes the whole adLayout one click area whose tap
     * calls launchClickTarget on the GenericNativeAd. Per-view clickable flags and override views
     * play no part here.
     */
    private void bindAppLovinAd(final GenericNativeAd genericAd) {
        try {
            // Both methods are resolved before the click listener is built, so a tap only has to
            // invoke. Being final lets the anonymous listener capture them.
            final Method getNativeAd = genericAd.getClass().getDeclaredMethod("getNativeAd");
            final Method launchClickTarget = genericAd.getClass().getDeclaredMethod("launchClickTarget");
            Object adObj = getNativeAd.invoke(genericAd);
            Class<?> nativeClz = context.getClassLoader().loadClass("com.applovin.nativeAds.AppLovinNativeAd");
            Method getTitle = nativeClz.getDeclaredMethod("getTitle");
            Method getDescriptionText = nativeClz.getDeclaredMethod("getDescriptionText");
            Method getIconUrl = nativeClz.getDeclaredMethod("getIconUrl");
            Method getCtaText = nativeClz.getDeclaredMethod("getCtaText");


            if (titleView != null) {
                titleView.setText((CharSequence) getTitle.invoke(adObj));
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getDescriptionText.invoke(adObj));
            }
            if (iconView != null) {
                if (listener != null) {
                    listener.loadIcon((String) getIconUrl.invoke(adObj), iconView);
                }
            }
            if (ctaView != null) {
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getCtaText.invoke(adObj));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getCtaText.invoke(adObj));
                }
            }
            if (mediaView != null) {
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
            }

            // Attached before the click listener is set, as in the other binders that attach
            // adLayout.
            addView(adLayout);

            // Replaces any click listener adLayout had. The reflective call runs on every tap, and
            // a failure there is logged.
            adLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        launchClickTarget.invoke(genericAd);
                    } catch (Exception e) {
                        CalreVelLogger.getInstance(context).log(e);
                    }
                }
            });
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds an MP-channel ad by building a com.mopub ViewBinder from the resource ids of adLayout
     * and the mapped views, then registering a MoPubStaticNativeAdRenderer built from it on the
     * MoPubNative object. No text is set and adLayout is not re-attached in this method; the
     * mapped views are referred to only by their ids.
     */
    private void bindMoPubAd(GenericNativeAd genericAd) {
        try {
            Object moPubNative = genericAd.getClass().getDeclaredMethod("getMoPubNative").invoke(genericAd);

            Class<?> viewBinderCls = context.getClassLoader().loadClass("com.mopub.nativeads.ViewBinder");
            Class<?> viewBinderBuilderCls = context.getClassLoader().loadClass("com.mopub.nativeads.ViewBinder$Builder");
            Class<?> moPubRendererCls = context.getClassLoader().loadClass("com.mopub.nativeads.MoPubStaticNativeAdRenderer");
            Class<?> moPubNativeCls = context.getClassLoader().loadClass("com.mopub.nativeads.MoPubNative");

            // The builder methods are looked up with Integer.class, so they must take a boxed
            // Integer. The int ids passed below are boxed into Method.invoke's argument array.
            Method setMainImageId = viewBinderBuilderCls.getDeclaredMethod("mainImageId", Integer.class);
            Method setIconImageId = viewBinderBuilderCls.getDeclaredMethod("iconImageId", Integer.class);
            Method setTitleId = viewBinderBuilderCls.getDeclaredMethod("titleId", Integer.class);
            Method setTextId = viewBinderBuilderCls.getDeclaredMethod("textId", Integer.class);
            Method setCallToActionId = viewBinderBuilderCls.getDeclaredMethod("callToActionId", Integer.class);
            Method build = viewBinderBuilderCls.getDeclaredMethod("build");

            // Each mapped view needs a real resource id, because only ids reach the binder. A view
            // without one reports View.NO_ID.
            Object viewBinderBuilder = viewBinderBuilderCls.getDeclaredConstructor(Integer.class).newInstance(adLayout.getId());
            if (mediaView != null) {
                // The binder receives the id of the media view's banner ImageView, not the media
                // view itself.
                viewBinderBuilder = setMainImageId.invoke(viewBinderBuilder, mediaView.getIvAdBanner().getId());
            }
            if (iconView != null) {
                viewBinderBuilder = setIconImageId.invoke(viewBinderBuilder, iconView.getId());
            }
            if (titleView != null) {
                viewBinderBuilder = setTitleId.invoke(viewBinderBuilder, titleView.getId());
            }
            if (bodyView != null) {
                viewBinderBuilder = setTextId.invoke(viewBinderBuilder, bodyView.getId());
            }
            if (ctaView != null) {
                // The throw happens inside the try, so it is only logged, and no renderer is
                // registered.
                if (ctaView instanceof Button) {
                    throw new IllegalArgumentException("MoPub CallToAction must be TextView");
                } else {
                    viewBinderBuilder = setCallToActionId.invoke(viewBinderBuilder, ctaView.getId());
                }
            }

            // Each builder call returned the builder, so this builds one binder that holds every
            // id set above.
            Object viewBinder = build.invoke(viewBinderBuilder);

            // The constructor is looked up by the loaded ViewBinder class, which matches the
            // object just built.
            Object moPubRenderer = moPubRendererCls.getDeclaredConstructor(viewBinderCls).newInstance(viewBinder);
            Method registerAdRenderer = moPubNativeCls.getDeclaredMethod("registerAdRenderer", moPubRendererCls);
            registerAdRenderer.invoke(moPubNative, moPubRenderer);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds a DAP-channel ad through com.duapps.ad DuNativeAd. It fills the text, loads the icon
     * through the listener, builds a click list from override views and flags, and binds media. It
     * then registers either the CTA alone or adLayout with that list, following the CTA-only rule
     * of bindYeahMobiAd.
     */
    private void bindDuAd(GenericNativeAd genericAd) {
        try {
            Class<?> adClz = context.getClassLoader().loadClass("com.duapps.ad.DuNativeAd");

            Object adObj = genericAd.getClass().getDeclaredMethod("getNativeAd").invoke(genericAd);
            Method getTitle = adClz.getDeclaredMethod("getTitle");
            Method getShortDesc = adClz.getDeclaredMethod("getShortDesc");
            Method getIconUrl = adClz.getDeclaredMethod("getIconUrl");
            Method getCallToAction = adClz.getDeclaredMethod("getCallToAction");
            Method registerViewForInteraction = adClz.getDeclaredMethod("registerViewForInteraction", View.class);
            // The two registerViewForInteraction overloads differ only in parameters: one takes a
            // View, the other a View plus the click list.
            Method registerViewForInteraction2 = adClz.getDeclaredMethod("registerViewForInteraction", View.class, List.class);

            clickableViews = new ArrayList<>();

            if (titleView != null) {
                titleView.setText((CharSequence) getTitle.invoke(adObj));
                if (titleClickView != null) {
                    clickableViews.add(titleClickView);
                } else if (titleClickable) {
                    clickableViews.add(titleView);
                }
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getShortDesc.invoke(adObj));
                if (bodyClickView != null) {
                    clickableViews.add(bodyClickView);
                } else if (bodyClickable) {
                    clickableViews.add(bodyView);
                }
            }
            // The icon joins the click list even without a listener; in that case nothing loads
            // its image here.
            if (iconView != null) {
                if (listener != null) {
                    listener.loadIcon((String) getIconUrl.invoke(adObj), iconView);
                }
                if (iconClickView != null) {
                    clickableViews.add(iconClickView);
                } else if (iconClickable) {
                    clickableViews.add(iconView);
                }
            }
            if (ctaView != null) {
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getCallToAction.invoke(adObj));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getCallToAction.invoke(adObj));
                }
                if (ctaClickView != null) {
                    clickableViews.add(ctaClickView);
                } else if (ctaClickable) {
                    clickableViews.add(ctaView);
                }
            }

            if (mediaView != null) {
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, mediaAutoPlay, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
                if (mediaClickable)
                    clickableViews.add(mediaView);
            }

            addView(adLayout);
            // Same CTA-only test as bindYeahMobiAd: no title override and titleClickable false
            // means only the CTA is registered.
            if (titleClickView == null && !titleClickable) {
                if (ctaClickView != null) {
                    registerViewForInteraction.invoke(adObj, ctaClickView);
                } else if (ctaClickable) {
                    registerViewForInteraction.invoke(adObj, ctaView);
                }
            } else {
                // Here the click list built above goes along with adLayout, so the body, icon and
                // media settings do take effect.
                registerViewForInteraction2.invoke(adObj, adLayout, clickableViews);
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Binds a SMAX-channel ad from com.obrario.appkit AppKitNative and its AdItem. It fills the
     * text, loads the icon through the listener, builds a click list, puts an AppKitLogo in the
     * AdChoices slot, binds media, and registers the list as an array.
     */
    private void bindSmaxAd(GenericNativeAd genericAd) {
        try {
            Object adObj = genericAd.getClass().getDeclaredMethod("getNativeAd").invoke(genericAd);

            Class<?> appKitNativeCls = context.getClassLoader().loadClass("com.obrario.appkit.nativead.AppKitNative");
            Method getAdItem = appKitNativeCls.getDeclaredMethod("getAdItem");
            // The method takes a View[] parameter, which is why the list is converted to an array
            // before the call below.
            Method registerInteractionViews = appKitNativeCls.getDeclaredMethod("registerInteractionViews", View[].class);

            Object adItemObject = getAdItem.invoke(adObj);
            Class<?> adItemCls = context.getClassLoader().loadClass("com.obrario.appkit.model.AdItem");
            Method getTitle = adItemCls.getDeclaredMethod("getTitle");
            Method getDesc = adItemCls.getDeclaredMethod("getDesc");
            Method getIcon = adItemCls.getDeclaredMethod("getIcon");
            Method getCta = adItemCls.getDeclaredMethod("getCta");

            clickableViews = new ArrayList<>();

            if (titleView != null) {
                titleView.setText((CharSequence) getTitle.invoke(adItemObject));
                if (titleClickView != null) {
                    clickableViews.add(titleClickView);
                } else if (titleClickable) {
                    clickableViews.add(titleView);
                }
            }
            if (bodyView != null) {
                bodyView.setText((CharSequence) getDesc.invoke(adItemObject));
                if (bodyClickView != null) {
                    clickableViews.add(bodyClickView);
                } else if (bodyClickable) {
                    clickableViews.add(bodyView);
                }
            }
            if (iconView != null) {
                // Here the icon joins the click list only when a listener exists, unlike bindDuAd.
                if (listener != null) {
                    listener.loadIcon((String) getIcon.invoke(adItemObject), iconView);
                    if (iconClickView != null) {
                        clickableViews.add(iconClickView);
                    } else if (iconClickable) {
                        clickableViews.add(iconView);
                    }
                }
            }
            if (ctaView != null) {
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText((CharSequence) getCta.invoke(adItemObject));
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText((CharSequence) getCta.invoke(adItemObject));
                }
                if (ctaClickView != null) {
                    clickableViews.add(ctaClickView);
                } else if (ctaClickable) {
                    clickableViews.add(ctaView);
                }
            }

            if (adChoiceLayout != null) {
                adChoiceLayout.setVisibility(View.VISIBLE);
                Class<?> appKitLogoCls = context.getClassLoader().loadClass("com.obrario.views.info.AppKitLogo");
                Class<?> attributeCls = context.getClassLoader().loadClass("android.util.AttributeSet");
                // The logo view is built through its (Context, AttributeSet) constructor with null
                // attributes, as for a view created in code.
                ViewGroup logoLayout = (ViewGroup) appKitLogoCls.getConstructor(Context.class, attributeCls).newInstance(context, null);
                logoLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                adChoiceLayout.removeAllViews();
                adChoiceLayout.addView(logoLayout);
            }

            if (mediaView != null) {
                if (mediaView.getListener() != null) {
                    mediaView.setAdView(genericAd);
                } else if (listener != null) {
                    mediaView.setAdView(genericAd, new MatrixNativeAdMediaView.Listener() {
                        @Override
                        public void loadBanner(String imageUrl, ImageView ivTarget) {
                            listener.loadBanner(imageUrl, ivTarget);
                        }
                    });
                }
                if (mediaClickable)
                    clickableViews.add(mediaView);
            }

            addView(adLayout);
            // Method.invoke takes its arguments as varargs, so the View[] is wrapped in an
            // Object[]; passed bare, its elements would be spread as separate arguments. An empty
            // click list still registers, as a zero-length array.
            registerInteractionViews.invoke(adObj, new Object[]{clickableViews.toArray(new View[0])});
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Releases the media view, drops every child, and clears the listener and context. Binding
     * again afterwards fails because context is null.
     */
    public void destroy() {
        if (mediaView != null) {
            mediaView.destroy();
        }

        // Removes adLayout or the GAD wrapper holding it, along with any other child.
        removeAllViews();
        listener = null;
        context = null;
    }

    /**
     * Shorthand without style options. onlyCtaClickable then stays false, so the title, body, icon
     * and media are all clickable.
     */
    public void inflateView(GenericTemplateStyle templateStyle, MatrixNativeAdViewListener listener) {
        inflateView(templateStyle, null, listener);
    }

    /**
     * Inflate template & style to <b>this</b> MatrixNativeAdView<br/>
     *
     * @param templateStyle <b>optional</b>, set to null if you are declare xml with attribute {app:layout}<br/>
     */
    public void inflateView(GenericTemplateStyle templateStyle, MatrixNativeAdViewOptions styleOptions, MatrixNativeAdViewListener listener) {
        // Apply Style Options
        applyStyleOptions(templateStyle, styleOptions);

        // inflate ad layout
        View rootView = inflate(context, this.templateStyle.getLayout(), this);

        // The template layout is expected to contain these IDs. The title and CTA are used without
        // null checks, while the body, icon and media may be missing.
        final ViewGroup llAdChoiceLayout = rootView.findViewById(ResourceUtil.getId(context, "native_ad_ad_choice_layout"));
        // Ids are resolved by resource name at runtime through ResourceUtil, so the template must
        // use exactly these names.
        final ViewGroup llContentLayout = rootView.findViewById(ResourceUtil.getId(context, "native_ad_content_layout"));
        final ViewGroup flAdLayout = rootView.findViewById(ResourceUtil.getId(context, "native_ad_root_layout"));
        final ImageView ivAdIcon = rootView.findViewById(ResourceUtil.getId(context, "native_ad_icon_view"));
        final TextView tvAdTitle = rootView.findViewById(ResourceUtil.getId(context, "native_ad_title_view"));
        final TextView tvAdBody = rootView.findViewById(ResourceUtil.getId(context, "native_ad_body_view"));
        final MatrixNativeAdMediaView mediaView = rootView.findViewById(ResourceUtil.getId(context, "native_ad_media_view"));
        final TextView tvAdCta = rootView.findViewById(ResourceUtil.getId(context, "native_ad_cta_btn"));

        this.contentLayout = llContentLayout;

        // Click mode comes only from the options; without options, every mapped view is clickable.
        boolean onlyCtaClick = false;
        if (styleOptions != null) {
            onlyCtaClick = styleOptions.isOnlyCtaClickable();
        }

        // Title
        TextViewOptions titleTo = this.templateStyle.getTitleOptions();
        // Title styling reads the merged template, so option values from applyStyleOptions are
        // already in place.
        tvAdTitle.setTextColor(titleTo.getTextColor());
        tvAdTitle.setAllCaps(titleTo.isTextAllCaps());
        // Sizes are applied as raw pixels, so template and option sizes must already be in pixels.
        tvAdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTo.getTextSize());

        TextStyle textStyle = titleTo.getTextStyle();
        if (textStyle != null) {
            // setTypeface(null, style) uses the default family with the chosen style. A null style
            // leaves the TextView's own typeface.
            switch (textStyle) {
                case NORMAL:
                    tvAdTitle.setTypeface(null, Typeface.NORMAL);
                    break;
                case BOLD:
                    tvAdTitle.setTypeface(null, Typeface.BOLD);
                    break;
                case ITALIC:
                    tvAdTitle.setTypeface(null, Typeface.ITALIC);
                    break;
            }
        }

        // Passing false here also makes bindYeahMobiAd, bindMobVistaAd and bindDuAd treat the ad
        // as CTA-only.
        setAdTitle(tvAdTitle, !onlyCtaClick);

        // Body Text
        if (tvAdBody != null) {
            TextViewOptions bodyTo = this.templateStyle.getBodyOptions();
            tvAdBody.setTextColor(bodyTo.getTextColor());
            tvAdBody.setAllCaps(bodyTo.isTextAllCaps());
            tvAdBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTo.getTextSize());

            textStyle = bodyTo.getTextStyle();
            if (textStyle != null) {
                switch (textStyle) {
                    case NORMAL:
                        tvAdBody.setTypeface(null, Typeface.NORMAL);
                        break;
                    case BOLD:
                        tvAdBody.setTypeface(null, Typeface.BOLD);
                        break;
                    case ITALIC:
                        tvAdBody.setTypeface(null, Typeface.ITALIC);
                        break;
                }
            }
            // The body follows the same click mode as the title.
            setAdBody(tvAdBody, !onlyCtaClick);
        }

        // CallToAction
        CTAButtonOptions ctaBo = this.templateStyle.getCtaOptions();
        // The CTA background is not set here; applyShimmerStyle and clearShimmerStyle build it
        // from the CTA options.
        tvAdCta.setTextColor(ctaBo.getTextColor());
        tvAdCta.setAllCaps(ctaBo.isTextAllCaps());
        tvAdCta.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctaBo.getTextSize());

        textStyle = ctaBo.getTextStyle();
        if (textStyle != null) {
            switch (textStyle) {
                case NORMAL:
                    tvAdCta.setTypeface(null, Typeface.NORMAL);
                    break;
                case BOLD:
                    tvAdCta.setTypeface(null, Typeface.BOLD);
                    break;
                case ITALIC:
                    tvAdCta.setTypeface(null, Typeface.ITALIC);
                    break;
            }
        }

        // The CTA is always mapped as clickable, whatever onlyCtaClick says.
        setAdCallToAction(tvAdCta);

        // AdIcon
        if (ivAdIcon != null) {
            // A template without an icon view keeps the previous iconView mapping, which is null
            // on a first inflate.
            setAdIcon(ivAdIcon, !onlyCtaClick);
        }

        // Ad Choice
        llAdChoiceLayout.removeAllViews();

        // Ad Layout
        setLayoutAd(flAdLayout);
        // The AdChoices container must exist in the template, because removeAllViews was called on
        // it without a null check. It is mapped with adChoiceEnabled true.
        setLayoutAdChoice(llAdChoiceLayout, true);

        // Media gets autoplay on and the same click mode as the title. A template without a media
        // view stores null, and the binders then skip media.
        setMediaView(mediaView, true, !onlyCtaClick);

        // apply shimmer placeholder style
        applyShimmerStyle();

        // Set listener
        if (listener != null) {
            // The listener is set last. With a null listener, every step above has already run
            // when the exception below is thrown.
            setAdViewListener(listener);
        } else {
            throw new IllegalArgumentException("Must setMatrixNativeAdViewListener not null");
        }
    }

    /**
     * use this method to load ad with GenericNativeAd<br/>
     * only available after applied TemplateStyle
     * {@link MatrixNativeAdView#inflateView(GenericTemplateStyle, MatrixNativeAdViewListener)}
     *
     * @param genericNativeAd GenericNativeAd
     */
    public void setAd(GenericNativeAd genericNativeAd) {
        // Clears the shimmer placeholder before binding, so the ad shows template colours. Neither
        // setAdView(GenericNativeAd) nor any bind method clears it.
        clearShimmerStyle();
        setAdView(genericNativeAd);
    }

    /**
     * Map view for ad body<br/>
     * this view will be clickable for ad click action
     * default clickable is <b>true</b> { {@link #setAdBody(TextView, boolean)}}
     *
     * @param bodyView textview of ad body
     */
    public void setAdBody(TextView bodyView) {
        // Delegates with clickable true; any body override view set earlier stays and still takes
        // precedence.
        setAdBody(bodyView, true);
    }

    /**
     * Map view for ad body<br/>
     * <b>(Top-Priority)</b> this view will be clickable for ad click action<br/>
     * {@link #bodyClickable} will be ignore
     *
     * @param bodyView                    textview of ad body
     * @param headlineOptionalClickedView override clickable of body click view
     */
    public void setAdBody(TextView bodyView, View headlineOptionalClickedView) {
        // Only the override changes. bodyClickable keeps its last value and applies again if null
        // is passed here later.
        this.bodyView = bodyView;
        this.bodyClickView = headlineOptionalClickedView;
    }

    /**
     * Map view for ad body<br/>
     * this view will be clickable for ad click action
     *
     * @param bodyView  textview of ad body
     * @param clickable true for clickable body text
     */
    public void setAdBody(TextView bodyView, boolean clickable) {
        // An override view set earlier stays and still wins over this flag.
        this.bodyView = bodyView;
        this.bodyClickable = clickable;
    }

    /**
     * Map view for ad Call To Action<br/>
     * this view will be clickable for ad click action<br/>
     * default clickable is <b>true</b> { {@link #setAdCallToAction(View, boolean)}}<br/>
     * support TextView & Button
     *
     * @param ctaView Button or TextView
     */
    public void setAdCallToAction(View ctaView) {
        // Delegates with clickable true, so the same type check applies.
        setAdCallToAction(ctaView, true);
    }

    /**
     * Map view for ad Call To Action<br/>
     * <b>(Top-Priority)</b> this view will be clickable for ad click action<br/>
     * {@link #ctaClickable} will be ignore
     *
     * @param ctaView                     Button or TextView
     * @param ctaOptionalClickedView override clickable of CTA click view
     */
    public void setAdCallToAction(View ctaView, View ctaOptionalClickedView) {
        // Button passes this check because it extends TextView. Other views are rejected before
        // any field changes.
        if (ctaView instanceof TextView) {
            this.ctaView = ctaView;
            this.ctaClickView = ctaOptionalClickedView;
        } else {
            throw new ClassCastException("Ad Call To Action must be TextView or Button!");
        }
    }

    /**
     * Map view for ad Call To Action<br/>
     * this view will be clickable for ad click action<br/>
     * support TextView & Button
     *
     * @param ctaView   Button or TextView
     * @param clickable true for clickable CallToActionView
     */
    public void setAdCallToAction(View ctaView, boolean clickable) {
        // Same type rule as the override variant; the flag is stored only after the check passes.
        if (ctaView instanceof TextView) {
            this.ctaView = ctaView;
            this.ctaClickable = clickable;
        } else {
            throw new ClassCastException("Ad Call To Action must be TextView or Button!");
        }
    }

    /**
     * Map view for ad icon<br/>
     * this view will be clickable for ad click action<br/>
     * default clickable is <b>true</b> { {@link #setAdIcon(ImageView, boolean)} }<br/>
     *
     * @param iconView ImageView for AdIcon
     */
    public void setAdIcon(ImageView iconView) {
        // Delegates with clickable true.
        setAdIcon(iconView, true);
    }

    /**
     * Map view for ad icon<br/>
     * <b>(Top-Priority)</b> this view will be clickable for ad click action<br/>
     * {@link #iconClickable} will be ignore
     *
     * @param iconView                 ImageView for AdIcon
     * @param iconOptionalClickedView override clickable of icon click view
     */
    public void setAdIcon(ImageView iconView, View iconOptionalClickedView) {
        // Only the override changes. iconClickable keeps its last value and applies again if null
        // is passed here later.
        this.iconView = iconView;
        this.iconClickView = iconOptionalClickedView;
    }

    /**
     * Map view for ad icon<br/>
     * this view will be clickable for ad click action
     *
     * @param iconView  ImageView for AdIcon
     * @param clickable true for clickable
     */
    public void setAdIcon(ImageView iconView, boolean clickable) {
        // An override view set earlier stays and still wins over this flag.
        this.iconView = iconView;
        this.iconClickable = clickable;
    }

    /**
     * Map view for ad title<br/>
     * this view will be clickable for ad click action<br/>
     * default clickable is <b>true</b> { {@link #setAdTitle(TextView, boolean)} }
     *
     * @param titleView textview of ad title
     */
    public void setAdTitle(TextView titleView) {
        // Delegates with clickable true.
        setAdTitle(titleView, true);
    }

    /**
     * Map view for ad title<br/>
     * <b>(Top-Priority)</b> this view will be clickable for ad click action<br/>
     * {@link #titleClickable} will be ignore.
     *
     * @param titleView                   textview of ad title
     * @param titleOptionalClickedView override clickable of title click view
     */
    public void setAdTitle(TextView titleView, View titleOptionalClickedView) {
        // Only the override changes. titleClickable keeps its last value, which matters because a
        // false flag with no override switches three binders into CTA-only mode.
        this.titleView = titleView;
        this.titleClickView = titleOptionalClickedView;
    }

    /**
     * Map view for ad title<br/>
     * this view will be clickable for ad click action
     *
     * @param titleView textview of ad title
     * @param clickable true for clickable
     */
    public void setAdTitle(TextView titleView, boolean clickable) {
        // An override view set earlier stays and still wins over this flag.
        this.titleView = titleView;
        this.titleClickable = clickable;
    }

    /**
     * use this method to load ad with GenericNativeAd
     * only available after applied TemplateStyle
     * {@link MatrixNativeAdView#inflateView(GenericTemplateStyle, MatrixNativeAdViewListener)}
     *
     * @param genericAd GenericNativeAd
     */
    public void setAdView(GenericNativeAd genericAd) {
        // Detaches adLayout from whatever holds it, either this view or the GAD wrapper from a
        // previous bind, so the binder can add it again without an existing-parent error. Detach
        // failures are ignored.
        if (this.adLayout != null) {
            try {
                if (this.adLayout.getParent() != null) {
                    ((ViewGroup) this.adLayout.getParent()).removeView(this.adLayout);
                }
            } catch (Exception e) {
                // ignore
            }
        } else {
            // Thrown outside the try, so unlike binding failures it reaches the caller. The
            // setAdView overload that takes a template catches and logs it.
            throw new IllegalArgumentException("MatrixNativeAdView - layoutAd must be set");
        }

        try {
            // Also removes a previous GAD wrapper and any other children still attached to this
            // view.
            this.removeAllViews();
            if (adChoiceLayout != null) {
                // Hidden before dispatch; only bindFanAd, bindYeahMobiAd and bindSmaxAd show it
                // again.
                adChoiceLayout.setVisibility(View.GONE);
            }

            Channel channel = genericAd.getChannel();
            // A null channel makes the switch throw NullPointerException, which is logged. A
            // channel with no case binds nothing and leaves this view with no children.
            switch (channel) {
                case FAN:
                    bindFanAd(genericAd);
                    break;
                case GAD:
                    bindGoogleAd(genericAd);
                    break;
                case YM:
                    bindYeahMobiAd(genericAd);
                    break;
                case AL:
                    bindAppLovinAd(genericAd);
                    break;
                case MVT:
                    bindMobVistaAd(genericAd);
                    break;
                case MP:
                    bindMoPubAd(genericAd);
                    break;
                case DAP:
                    bindDuAd(genericAd);
                    break;
                case SMAX:
                    bindSmaxAd(genericAd);
                    break;
            }
        } catch (Exception e) {
            CalreVelLogger.getInstance(this.context).log(e);
        }
    }

    /**
     * use this method to load ad with GenericNativeAd<br/>
     * Apply and inflate style {@link GenericTemplateStyle} to this
     *
     * @param ad       GenericNativeAd
     * @param template GenericTemplateStyle
     */
    public void setAdView(GenericNativeAd ad, GenericTemplateStyle template, MatrixNativeAdViewListener listener) {
        // Delegates with null style options, so click mode stays fully clickable.
        setAdView(ad, template, null, listener);
    }

    /**
     * use this method to load ad with GenericNativeAd<br/>
     * Apply and inflate style {@link GenericTemplateStyle} to this
     *
     * @param ad            GenericNativeAd
     * @param template      GenericTemplateStyle
     * @param styleOptions  optional
     * @param listener      MatrixNativeAdViewListener
     */
    public void setAdView(GenericNativeAd ad, GenericTemplateStyle template, MatrixNativeAdViewOptions styleOptions, MatrixNativeAdViewListener listener) {
        try {
            // Inflating and binding share one try, so a null listener or a missing adLayout is
            // logged instead of thrown, and no ad is bound.
            inflateView(template, styleOptions, listener);
            setAdView(ad);
        } catch (Exception e) {
            CalreVelLogger.getInstance(this.context).log(e);
        }
    }

    /**
     * use this method to load ad with GenericNativeAd<br/>
     * Apply and inflate style {@link TemplateStyle} to this
     *
     * @param ad       GenericNativeAd
     * @param template TemplateStyle
     */
    public void setAdView(GenericNativeAd ad, TemplateStyle template, MatrixNativeAdViewListener listener) {
        // Delegates with null style options, so click mode stays fully clickable.
        setAdView(ad, template, null, listener);
    }

    /**
     * use this method to load ad with GenericNativeAd<br/>
     * Apply and inflate style {@link TemplateStyle} to this
     *
     * @param ad            GenericNativeAd
     * @param template      TemplateStyle
     * @param styleOptions  optional
     * @param listener      MatrixNativeAdViewListener
     */
    public void setAdView(GenericNativeAd ad, TemplateStyle template, MatrixNativeAdViewOptions styleOptions, MatrixNativeAdViewListener listener) {
        // Converts the TemplateStyle into a GenericTemplateStyle first; every later step matches
        // the GenericTemplateStyle overload.
        GenericTemplateStyle gTemplate = GenericTemplateStyle.init(context, template);
        setAdView(ad, gTemplate, styleOptions, listener);
    }

    /**
     * set MatrixNativeAdViewListener to deliver events (banner, icon)
     *
     * @param listener
     */
    public void setAdViewListener(MatrixNativeAdViewListener listener) {
        // The media adapters created during a bind read this field each time loadBanner fires, so
        // a later change or destroy also affects them.
        this.listener = listener;
    }

    /**
     * set layout for native ad<br/>
     * ***this is the min requirement to setAdView(ad) with styleLayout.<br/>
     *
     * @param layoutAd main container of ad
     */
    public void setLayoutAd(ViewGroup layoutAd) {
        // Not checked here; setAdView is where a null layout is rejected.
        this.adLayout = layoutAd;
    }

    /**
     * map viewgroup for adChoice<br/>
     * adChoice is optional<br/>
     * default adChoice is <b>Enabled</b> { {@link #setLayoutAdChoice(ViewGroup, boolean)}}<br/>
     *
     * @param adChoiceLayout layoutAdChoice
     */
    public void setLayoutAdChoice(ViewGroup adChoiceLayout) {
        // Delegates with adChoiceEnabled true.
        setLayoutAdChoice(adChoiceLayout, true);
    }

    /**
     * map viewgroup for adChoice<br/>
     * adChoice is optional<br/>
     *
     * @param adChoiceLayout  layoutAdChoice
     * @param adChoiceEnabled FB enable ad choice
     */
    public void setLayoutAdChoice(ViewGroup adChoiceLayout, boolean adChoiceEnabled) {
        // Both values are only stored; the next bind reads them.
        this.adChoiceLayout = adChoiceLayout;
        this.adChoiceEnabled = adChoiceEnabled;
    }

    /**
     * Map MatrixNativeAdMediaView for ad media<br/>
     * this view will be clickable for ad click action
     * default auto play is <b>ON</b> { {@link #setMediaView(MatrixNativeAdMediaView, boolean, boolean)}}
     * default clickable is <b>true</b> { {@link #setMediaView(MatrixNativeAdMediaView, boolean, boolean)}}<br/>
     *
     * @param mediaView media view of the ad
     */
    public void setMediaView(MatrixNativeAdMediaView mediaView) {
        // Delegates with autoplay on and clickable true.
        setMediaView(mediaView, true, true);
    }

    /**
     * Map MatrixNativeAdMediaView for ad media<br/>
     * this view will be clickable for ad click action
     *
     * @param mediaView     mediaView
     * @param autoPlayVideo auto play video or not
     * @param clickable     true for clickable
     */
    public void setMediaView(MatrixNativeAdMediaView mediaView, boolean autoPlayVideo, boolean clickable) {
        // Only stored; the flags take effect at the next bind.
        this.mediaView = mediaView;
        this.mediaAutoPlay = autoPlayVideo;
        this.mediaClickable = clickable;
    }
}

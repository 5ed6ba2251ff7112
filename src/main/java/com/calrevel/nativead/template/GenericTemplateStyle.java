/*
 * Builds a native template's style from either a TemplateStyle value or the view's attributes;
 * both paths run the private constructor, which fills in default text sizes, colours and the
 * call-to-action look. Callers then adjust the style by changing the option objects the getters
 * return.
 */
package com.calrevel.nativead.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.calrevel.nativead.template.option.CTAButtonOptions;
import com.calrevel.nativead.template.option.TextViewOptions;
import com.calrevel.util.ResourceUtil;

/**
 * A resolved template: its layout id, background colour and the text options of title, body and
 * call-to-action.
 */
public class GenericTemplateStyle {
    private final int layout;
    private int backgroundColor = Color.WHITE;
    /**
     * The option objects are final and the getters hand out these same objects, so a caller's
     * changes to them alter this style.
     */
    private final TextViewOptions titleOptions = new TextViewOptions();
    private final TextViewOptions bodyOptions = new TextViewOptions();
    private final CTAButtonOptions ctaOptions = new CTAButtonOptions();

    private GenericTemplateStyle(Context context, int layout) {
        this.layout = layout;
        // scaledDensity turns sp into px and follows the user's font scale; e.g. at 2.0 the title
        // becomes 14 * 2 = 28 px.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        titleOptions.setTextSize(14 * density);
        titleOptions.setTextColor(Color.BLACK);
        bodyOptions.setTextSize(12 * density);
        bodyOptions.setTextColor(Color.DKGRAY);
        ctaOptions.setTextSize(14 * density);
        ctaOptions.setTextColor(Color.WHITE);
        ctaOptions.setTextAllCaps(true);
        ctaOptions.setBackgroundColor(0xFF1E88E5);
        // The radius is truncated to whole pixels, e.g. 4 * 2.625 = 10.5 becomes 10.
        ctaOptions.setCorner((int) (4 * density));
    }

    public static GenericTemplateStyle init(Context context, TemplateStyle style) {
        // Unlike the attribute overload there is no null check: a layout name that is not found
        // gives a style whose layout is 0.
        return new GenericTemplateStyle(context, ResourceUtil.getLayoutId(context, style.getLayoutName()));
    }

    /** Reads the template from the view's attributes (the styleable MatrixNativeAdView, attr layout). */
    public static GenericTemplateStyle init(Context context, TypedArray attributes) {
        // The index comes from reflection on the app's R class; when the view sets no layout, the
        // default 0 makes this return null instead of a style.
        int layout = attributes.getResourceId(ResourceUtil.getStyleableIndex(context, "MatrixNativeAdView_layout"), 0);
        return layout == 0 ? null : new GenericTemplateStyle(context, layout);
    }

    public int getLayout() {
        return layout;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public TextViewOptions getTitleOptions() {
        return titleOptions;
    }

    public TextViewOptions getBodyOptions() {
        return bodyOptions;
    }

    public CTAButtonOptions getCtaOptions() {
        return ctaOptions;
    }
}

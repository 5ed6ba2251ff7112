/*
 * Plain holder of one ad view's style overrides, read only through getters; a new instance carries
 * the unset values: background -1, null option objects and false for CTA-only clicks.
 */
package com.calrevel.nativead;

import com.calrevel.nativead.template.option.CTAButtonOptions;
import com.calrevel.nativead.template.option.TextViewOptions;

/**
 * Overrides of a template's style for one ad view; unset values keep the template's.
 */
public class MatrixNativeAdViewOptions {
    /**
     * -1 is the unset marker here, not a chosen colour.
     */
    private int backgroundColor = -1;
    private TextViewOptions titleOptions;
    private TextViewOptions bodyOptions;
    private CTAButtonOptions ctaOptions;
    private boolean onlyCtaClickable;

    public int getBackgroundColor() {
        return backgroundColor;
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

    public boolean isOnlyCtaClickable() {
        return onlyCtaClickable;
    }
}

package com.calrevel.nativead.template.option;

import com.calrevel.nativead.TextStyle;

/**
 * Text size (px), colour, all-caps and style of a template's text view; -1 and null mean "keep
 * the template's value".
 */
public class TextViewOptions {
    private float textSize = -1f;
    private int textColor = -1;
    private Boolean textAllCaps;
    private TextStyle textStyle;

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isTextAllCaps() {
        return isTextAllCaps(false);
    }

    /** The stored all-caps value, or the fallback when none was set. */
    public boolean isTextAllCaps(boolean fallback) {
        return textAllCaps != null ? textAllCaps : fallback;
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}

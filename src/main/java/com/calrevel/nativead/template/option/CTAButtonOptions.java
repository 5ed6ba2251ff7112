package com.calrevel.nativead.template.option;

/**
 * The call-to-action button's text options plus its background colour and corner radius (px).
 */
public class CTAButtonOptions extends TextViewOptions {
    private int backgroundColor = -1;
    private int corner = -1;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }
}

/*
 * Builds state-list backgrounds out of rounded GradientDrawables; makeSelector is the only public
 * entry.
 */
package com.calrevel.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** A rounded background in the colour, drawn darker while pressed. */
    public static Drawable makeSelector(int color, int corner) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the HSV value is scaled, e.g. 1.0 becomes 0.8, keeping hue and saturation; alpha is
        // passed separately because colorToHSV drops it.
        hsv[2] *= 0.8f;
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, rounded(Color.HSVToColor(Color.alpha(color), hsv), corner));
        // The empty state set matches any state, so it has to be added after the pressed entry.
        selector.addState(new int[]{}, rounded(color, corner));
        return selector;
    }

    private static Drawable rounded(int color, int corner) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A negative corner, such as the -1 unset marker, becomes 0.
        drawable.setCornerRadius(Math.max(corner, 0));
        return drawable;
    }
}

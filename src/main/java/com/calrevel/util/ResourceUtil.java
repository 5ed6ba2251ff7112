package com.calrevel.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Looks the library's resources up by name in the app's package, so the library has no
 * compile-time link to the app's R class. A missing resource gives id 0 or throws.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getColor(Context context, String name) {
        return context.getResources().getColor(getIdentifier(context, name, "color"));
    }

    private static Object getStyleable(Context context, String name) throws ReflectiveOperationException {
        return Class.forName(context.getPackageName() + ".R$styleable").getField(name).get(null);
    }

    /** The index of an attribute within its styleable, e.g. "MatrixNativeAdView_layout". */
    public static int getStyleableIndex(Context context, String name) {
        try {
            return (Integer) getStyleable(context, name);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }

    /** The attributes of the named styleable, or null when the app has no such styleable. */
    public static TypedArray getTypeArray(Context context, String name, AttributeSet attrs, int defStyleAttr) {
        try {
            return context.obtainStyledAttributes(attrs, (int[]) getStyleable(context, name), defStyleAttr, 0);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

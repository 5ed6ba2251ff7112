// Stand-in for Fast Android Networking's image view (the library is not served): an ImageView
// that keeps the resource ids of its default image and its error image.
package com.androidnetworking.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ANImageView extends ImageView {
    private int defaultImageResId;
    private int errorImageResId;

    public ANImageView(Context context) {
        super(context);
    }

    public ANImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
    }

    public void setErrorImageResId(int errorImageResId) {
        this.errorImageResId = errorImageResId;
    }

    public int getDefaultImageResId() {
        return defaultImageResId;
    }

    public int getErrorImageResId() {
        return errorImageResId;
    }
}

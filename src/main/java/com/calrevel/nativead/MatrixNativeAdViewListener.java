package com.calrevel.nativead;

import android.widget.ImageView;

/**
 * Loads the images of a native ad (banner, icon, ad-choice icon) into the ad view's image views.
 */
public interface MatrixNativeAdViewListener {
    void loadBanner(String imageUrl, ImageView target);

    void loadIcon(String imageUrl, ImageView target);

    void loadAdChoice(String imageUrl, ImageView target);
}

package com.obrario.thirdparty.core;

import android.widget.ImageView;

/** Loads a native ad's images into the ad view's image views. */
public interface SmaxNativeAdViewListener {
    void loadAdChoice(String url, ImageView imageView);

    void loadIcon(String url, ImageView imageView);

    void loadBanner(String url, ImageView imageView);
}

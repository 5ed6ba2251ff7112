package com.calrevel.util;

import com.calrevel.MatrixAd;

public final class AdDestroyer {
    private AdDestroyer() {
    }

    /** Destroys the ad; a null ad (one that was never built) is skipped. */
    public static void destroy(MatrixAd ad) {
        if (ad != null) {
            ad.destroy();
        }
    }
}

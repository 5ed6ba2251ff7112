package com.calrevel.util;

import com.calrevel.MatrixAd;

public final class AdDestroyer {
    private AdDestroyer() {
    }

    /** Destroys the ads; a null ad (one that was never built) is skipped. */
    public static void destroy(MatrixAd... ads) {
        for (MatrixAd ad : ads) {
            if (ad != null) {
                ad.destroy();
            }
        }
    }
}

// Stand-in for Unity Monetization (an ad service that no registry serves). Once initialized,
// every placement is ready and its content opens the stand-in ad screen; no ad is fetched.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public final class UnityMonetization {
    private static String gameId;

    private UnityMonetization() {
    }

    public static void initialize(Activity activity, String id) {
        gameId = id;
    }

    public static boolean isInitialized() {
        return gameId != null;
    }

    public static boolean isReady(String placementId) {
        return isInitialized();
    }

    public static Object getPlacementContent(final String placementId) {
        if (!isReady(placementId)) {
            return null;
        }
        return new ShowAdPlacementContent(placementId);
    }
}

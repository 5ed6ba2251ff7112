// Stand-in for Unity Monetization's ad content (an ad service that no registry serves): show()
// reports the ad as started and then completed; nothing is displayed.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

public class ShowAdPlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public void show(Activity activity, IShowAdListener listener) {
        listener.onAdStarted(placementId);
        listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
    }
}

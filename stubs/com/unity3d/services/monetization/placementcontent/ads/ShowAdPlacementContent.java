// Stand-in for Unity Monetization's ad content (an ad service that no registry serves): show()
// opens the plain stand-in ad screen, which reports the ad as started and, once closed, completed.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.ads.adunit.AdUnitActivity;

public class ShowAdPlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public void show(Activity activity, IShowAdListener listener) {
        AdUnitActivity.open(activity, placementId, listener);
    }
}

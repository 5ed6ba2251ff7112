// Stand-in for the AppKit offer wall (an ad service, not served): load marks it loaded once the
// AppKit SDK has started; show then opens the plain stand-in ad screen and answers whether it did.
package com.obrario.appkit.offerwall;

import android.content.Context;

import com.obrario.AppKitManager;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public class AppKitOfferWall {
    private final Context context;
    private boolean loaded;

    public AppKitOfferWall(Context context) {
        this.context = context;
    }

    public void load() {
        loaded = AppKitManager.isInitialized();
    }

    public boolean show() {
        if (loaded) {
            AdUnitActivity.open(context, "offerwall", null);
        }
        return loaded;
    }
}

// Stand-in for the AppKit offer wall (an ad service, not served): load marks it loaded once the
// AppKit SDK has started, show answers whether it would open. It shows nothing.
package com.obrario.appkit.offerwall;

import android.content.Context;

import com.obrario.AppKitManager;

public class AppKitOfferWall {
    private boolean loaded;

    public AppKitOfferWall(Context context) {
    }

    public void load() {
        loaded = AppKitManager.isInitialized();
    }

    public boolean show() {
        return loaded;
    }
}

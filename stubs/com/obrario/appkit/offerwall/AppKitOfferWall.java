// Stand-in for the AppKit offer wall (an ad service, not served): load marks it loaded once the
// AppKit SDK has started, show reports whether it would open. It shows nothing.
package com.obrario.appkit.offerwall;

import android.content.Context;

import com.obrario.AppKitManager;

public class AppKitOfferWall {
    private boolean loaded;
    private int shown;

    public AppKitOfferWall(Context context) {
    }

    public void load() {
        loaded = AppKitManager.isInitialized();
    }

    public boolean show() {
        if (loaded) {
            shown++;
        }
        return loaded;
    }

    public int getShownCount() {
        return shown;
    }
}

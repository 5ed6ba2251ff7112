// Stand-in for the maker's AppKit ad SDK (an ad service, not served): init only records the
// context and tells the callback that the SDK is ready. Nothing is fetched.
package com.obrario;

import android.content.Context;

public final class AppKitManager {
    /** Told when the SDK has started. */
    public interface Callback {
        void onInitialized();
    }

    private static Context context;

    private AppKitManager() {
    }

    public static void init(Context appContext, Callback callback) {
        context = appContext.getApplicationContext();
        callback.onInitialized();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}

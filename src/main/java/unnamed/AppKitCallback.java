package unnamed;

import android.content.Context;

import com.obrario.AppKitManager;

/**
 * Logs that the AppKit SDK has started.
 */
public class AppKitCallback implements AppKitManager.Callback {
    public AppKitCallback(Context context) {
    }

    @Override
    public void onInitialized() {
        Analytics.getInstance().logEvent("appkit_initialized");
    }
}

/*
 * Holds a process-wide boolean switch in a lazily created singleton; init must run before
 * getInstance, which returns null until then, and setEnabled then changes the flag.
 */
package unnamed;

import android.content.Context;

/**
 * App-wide switch that start-up turns on.
 */
public final class AppSettings {
    private static AppSettings instance;
    private boolean enabled;

    private AppSettings() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppSettings();
        }
    }

    public static AppSettings getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

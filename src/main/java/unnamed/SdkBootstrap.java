package unnamed;

import android.content.Context;

/**
 * Starts the app's SDK layer once: init(Context) at start-up, then init() and start() from the
 * screens, each of which runs at most once.
 */
public final class SdkBootstrap {
    private static SdkBootstrap instance;
    private boolean initialized;
    private boolean started;

    private SdkBootstrap() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SdkBootstrap();
        }
    }

    public static SdkBootstrap getInstance() {
        return instance;
    }

    public void init() {
        if (!initialized) {
            initialized = true;
            Analytics.getInstance().logEvent("sdk_init");
        }
    }

    public void start() {
        init();
        if (!started) {
            started = true;
            Analytics.getInstance().logEvent("sdk_start");
        }
    }
}

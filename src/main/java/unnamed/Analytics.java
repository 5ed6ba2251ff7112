package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's event log. No analytics back end runs here, so events go to the system log.
 */
public final class Analytics {
    private static Analytics instance;

    private Analytics() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.i("Analytics", event);
    }
}

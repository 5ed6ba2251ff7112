package unnamed;

import android.app.Activity;

/** Records when a screen comes into view and leaves it. */
public final class EventRegistrar {
    private EventRegistrar() {
    }

    public static void attach(Activity activity) {
        Analytics.getInstance().logEvent("screen_start_" + activity.getClass().getSimpleName());
    }

    public static void detach(Activity activity) {
        Analytics.getInstance().logEvent("screen_stop_" + activity.getClass().getSimpleName());
    }
}

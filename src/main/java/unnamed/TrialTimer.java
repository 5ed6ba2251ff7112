/*
 * Rate-limits an action through one timestamp kept in private shared preferences. hasRunRecently
 * compares the current time with the stored last run and, once the interval has passed, stores the
 * current time as the start of a new interval.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether something already ran within the interval; a run outside it starts a new
 * interval.
 */
public class TrialTimer {
    private static final String KEY_LAST_RUN = "last_run";
    private final SharedPreferences preferences;
    private long interval;

    public TrialTimer(Context context) {
        preferences = context.getSharedPreferences("trial_timer", Context.MODE_PRIVATE);
    }

    public void setInterval(long intervalMillis) {
        this.interval = intervalMillis;
    }

    public boolean hasRunRecently() {
        long now = System.currentTimeMillis();
        // Example: interval 60000, stored 1000, now 50000 gives 49000 < 60000, so it returns true
        // and writes nothing. With no stored value the default 0 makes the first call false, and
        // that call records the current time.
        boolean recent = now - preferences.getLong(KEY_LAST_RUN, 0) < interval;
        if (!recent) {
            preferences.edit().putLong(KEY_LAST_RUN, now).apply();
        }
        return recent;
    }
}

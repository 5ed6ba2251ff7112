package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a dialog task after its delay when it is due: each task has a key under which the time
 * it was last shown is kept, and a minimum time between two showings.
 */
public final class DialogScheduler {
    private final Task task;

    /** A dialog that DialogScheduler shows at most once per interval. */
    public abstract static class Task {
        final Activity activity;
        private final SharedPreferences preferences;
        private final String key;
        private final long delayMillis;
        private final long intervalMillis;

        protected Task(Context context, Activity activity, String key, long delayMillis, long intervalMillis) {
            this.activity = activity;
            this.preferences = context.getSharedPreferences("dialog_scheduler", Context.MODE_PRIVATE);
            this.key = key;
            this.delayMillis = delayMillis;
            this.intervalMillis = intervalMillis;
        }

        boolean isDue() {
            return System.currentTimeMillis() - preferences.getLong(key, 0) >= intervalMillis;
        }

        /** Shows the dialog; false when there is nothing to show now. */
        protected abstract boolean show();

        void run() {
            if (!activity.isFinishing() && isDue() && show()) {
                preferences.edit().putLong(key, System.currentTimeMillis()).apply();
            }
        }
    }

    private DialogScheduler(Task task) {
        this.task = task;
    }

    public static DialogScheduler schedule(Task task) {
        return new DialogScheduler(task);
    }

    public void start() {
        if (task.isDue()) {
            new Handler(Looper.getMainLooper()).postDelayed(task::run, task.delayMillis);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * After a connect, asks an unrated user for a rating once delaySeconds have passed, at most once
 * per intervalHours.
 */
public class DelayedRateTask extends DialogScheduler.Task {
    public DelayedRateTask(Context context, Activity activity, String key, int delaySeconds, int intervalHours) {
        super(context, activity, key, TimeUnit.SECONDS.toMillis(delaySeconds), TimeUnit.HOURS.toMillis(intervalHours));
    }

    @Override
    protected boolean show() {
        if (AppPreferences.getInstance(activity).isRated()) {
            return false;
        }
        new RatingPrompt(activity, false).show();
        return true;
    }
}

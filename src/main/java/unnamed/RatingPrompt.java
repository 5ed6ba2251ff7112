package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import vpn.client.R;

/**
 * Asks for a rating. Rating opens the app's store page and marks the app rated; when the prompt
 * came from leaving the app, "later" leaves it.
 */
public class RatingPrompt {
    private final Activity activity;
    private final boolean exitAfter;

    public RatingPrompt(Activity activity, boolean exitAfter) {
        this.activity = activity;
        this.exitAfter = exitAfter;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.home_rate_us)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rate())
                .setNegativeButton(exitAfter ? R.string.exit : R.string.later, (dialog, which) -> {
                    if (exitAfter) {
                        activity.finish();
                    }
                })
                .show();
    }

    private void rate() {
        AppPreferences.getInstance(activity).setRated(true);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

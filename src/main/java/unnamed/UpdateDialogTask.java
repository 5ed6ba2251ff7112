/*
 * Offers an app update as a DialogScheduler task. The constructor turns the day interval into
 * milliseconds for the scheduler, and show reports whether a dialog was put up. The positive
 * button opens this app's store page through a market: link, and the negative button only closes
 * the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import net.appstacks.common.latestrelease.LatestRelease;

import vpn.client.R;

/** Offers the update when LatestRelease knows a newer release; at most once per intervalDays. */
public class UpdateDialogTask extends DialogScheduler.Task {
    public UpdateDialogTask(Context context, Activity activity, String key, int intervalDays) {
        // Example: intervalDays 7 becomes 604800000 ms.
        super(context, activity, key, 0, TimeUnit.DAYS.toMillis(intervalDays));
    }

    @Override
    protected boolean show() {
        // Returning false means no dialog was shown because no newer release is known.
        if (!LatestRelease.isUpdateAvailable()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.update_available)
                .setPositiveButton(R.string.update, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.later, null)
                .show();
        return true;
    }
}

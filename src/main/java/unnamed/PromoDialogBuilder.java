/*
 * Use with(), then setType and setDelay, then show(). Type and delay default to 0. show posts
 * showNow to the main looper, so it can be called from any thread. At fire time, showNow skips
 * when the activity is finishing or PromoState already has the type shown. Otherwise it looks up
 * the title and message by type and marks the type shown. This means the type must be a valid
 * index into both string arrays, and PromoState.initialize must have run before, because
 * getInstance returns null until then.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import vpn.client.R;
import vpn.client.activity.InAppPurchaseActivity;

/**
 * Shows one of the three premium promotions (type 0 default, 1 delayed, 2 extra), after an
 * optional delay, and records in PromoState that it was shown.
 */
public final class PromoDialogBuilder {
    private final Activity activity;
    private int type;
    private long delayMillis;

    private PromoDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PromoDialogBuilder with(Activity activity) {
        return new PromoDialogBuilder(activity);
    }

    public PromoDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public PromoDialogBuilder setDelay(long delay, TimeUnit unit) {
        // Stored in milliseconds, so setDelay(3, TimeUnit.SECONDS) gives 3000.
        this.delayMillis = unit.toMillis(delay);
        return this;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).postDelayed(this::showNow, delayMillis);
    }

    private void showNow() {
        // Checked when the delayed task runs, not when show() is called, so a shown flag set in
        // the meantime still stops the dialog.
        if (activity.isFinishing() || PromoState.getInstance().isShown(type)) {
            return;
        }
        String[] titles = activity.getResources().getStringArray(R.array.promo_titles);
        String[] messages = activity.getResources().getStringArray(R.array.promo_messages);
        new AlertDialog.Builder(activity)
                .setTitle(titles[type])
                .setMessage(messages[type])
                .setPositiveButton(R.string.upgrade, (dialog, which) ->
                        activity.startActivity(new Intent(activity, InAppPurchaseActivity.class)))
                .setNegativeButton(R.string.later, null)
                .show();
        // Marked as soon as the dialog appears, whichever button is chosen later.
        PromoState.getInstance().setShown(type);
    }
}

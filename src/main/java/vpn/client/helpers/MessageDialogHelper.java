package vpn.client.helpers;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a title and a message with an OK button. */
public final class MessageDialogHelper {
    private MessageDialogHelper() {
    }

    public static void show(String title, String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

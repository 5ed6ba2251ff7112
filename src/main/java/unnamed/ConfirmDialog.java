package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import vpn.client.R;

/**
 * A message with an OK button; by default it says that there is no network.
 */
public class ConfirmDialog {
    private final AlertDialog dialog;

    public ConfirmDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.no_network_connection)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public ConfirmDialog setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

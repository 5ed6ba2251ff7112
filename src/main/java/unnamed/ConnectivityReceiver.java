package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import vpn.client.activity.MainActivity;

/**
 * Follows the network for the main screen: without one the connect button is disabled and the
 * no-network dialog shows; when it returns the dialog closes and the screen refreshes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public ConnectivityReceiver(MainActivity activity, ConnectionStateHolder holder) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConfirmDialog dialog = MainActivity.getNetworkDialog(activity);
        if (dialog == null || MainActivity.isActivityDestroyed(activity)) {
            return;
        }
        MainActivity.refreshUiState(activity);
        if (NetworkUtils.isConnected(context)) {
            dialog.dismiss();
        } else {
            activity.connectButton.setEnabled(false);
            if (!dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
        }
    }
}

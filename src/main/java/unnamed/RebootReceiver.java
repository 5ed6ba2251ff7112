package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import vpn.client.activity.MainActivity;

/** On the app's reboot broadcast the VPN client logs in again. */
public class RebootReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public RebootReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.startLogin(activity);
    }
}

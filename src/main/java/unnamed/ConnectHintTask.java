package unnamed;

import android.widget.Toast;

import com.caketube.AFConnectionService;

import vpn.client.R;
import vpn.client.activity.MainActivity;

/** Reminds the user to connect when the VPN is still off 8 s after the screen opened. */
public class ConnectHintTask implements Runnable {
    private final MainActivity activity;

    public ConnectHintTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AFConnectionService service = MainActivity.getVpnService(activity);
        if (!MainActivity.isActivityDestroyed(activity) && service != null
                && service.getVPNConnectionState() == AFConnectionService.VPNConnectionState.NOT_CONNECTED) {
            Toast.makeText(activity, R.string.connect_hint, Toast.LENGTH_LONG).show();
        }
    }
}

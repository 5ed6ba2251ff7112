/*
 * Handles the result of the credentials request for the main screen: on success the credentials go
 * straight to the activity's VPN service to connect, and on failure the connect animation is
 * cancelled, the UI state refreshed and a short toast shown.
 */
package unnamed;

import android.widget.Toast;

import com.caketube.AFClientService;

import vpn.client.R;
import vpn.client.activity.MainActivity;

/** Connects the VPN with the credentials the client handed out; a failure ends the attempt. */
public class CredentialsCallback implements AFClientService.Callback<AFClientService.Credentials> {
    private final MainActivity activity;

    public CredentialsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(AFClientService.Credentials credentials) {
        MainActivity.getVpnService(activity).connect(credentials);
    }

    @Override
    public void failure(Exception e) {
        MainActivity.cancelConnectAnimation(activity);
        MainActivity.refreshUiState(activity);
        Toast.makeText(activity, R.string.connect_failed, Toast.LENGTH_SHORT).show();
    }
}

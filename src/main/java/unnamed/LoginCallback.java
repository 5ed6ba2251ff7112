/*
 * Continues the main screen's connect flow after the client's login: a success refreshes the UI
 * and, if a connect was requested before login finished, clears that request and posts an
 * AutoConnectEvent; a failure clears the request, cancels the animation, refreshes the UI and
 * shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.caketube.AFClientService;

import org.greenrobot.eventbus.EventBus;

import vpn.client.R;
import vpn.client.activity.MainActivity;

/** After the anonymous login a pending connect goes on; a failed login is shown and ends it. */
public class LoginCallback implements AFClientService.Callback<Void> {
    private final MainActivity activity;

    public LoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Void result) {
        if (MainActivity.isActivityDestroyed(activity)) {
            return;
        }
        MainActivity.refreshUiState(activity);
        if (MainActivity.isConnectRequested(activity)) {
            // Clearing the flag before posting makes a pending connect fire once per request.
            MainActivity.setConnectRequested(activity, false);
            EventBus.getDefault().post(new AutoConnectEvent());
        }
    }

    @Override
    public void failure(Exception e) {
        MainActivity.setConnectRequested(activity, false);
        MainActivity.cancelConnectAnimation(activity);
        MainActivity.refreshUiState(activity);
        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
    }
}

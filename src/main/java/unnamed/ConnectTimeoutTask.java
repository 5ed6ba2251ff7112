package unnamed;

import vpn.client.activity.MainActivity;

/** Ends the connecting animation when a connect attempt has taken 20 s. */
public class ConnectTimeoutTask implements Runnable {
    private final MainActivity activity;

    public ConnectTimeoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setAnimating(activity, false);
        MainActivity.cancelConnectAnimation(activity);
        MainActivity.refreshUiState(activity);
    }
}

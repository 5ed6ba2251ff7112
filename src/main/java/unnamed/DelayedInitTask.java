package unnamed;

import vpn.client.activity.MainActivity;

/** The main screen's deferred start-up: starts the SDK layer once the screen is up. */
public class DelayedInitTask implements Runnable {
    private final MainActivity activity;

    public DelayedInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!MainActivity.isActivityDestroyed(activity)) {
            SdkBootstrap.getInstance().start();
        }
    }
}

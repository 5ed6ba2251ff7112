package unnamed;

import android.os.SystemClock;

import vpn.client.activity.MainActivity;

/**
 * Ticks the connected timer once a second while polling runs. A tick more than 2 s after the
 * last one starts a new session's count.
 */
public class StatusPollTask implements Runnable {
    private final MainActivity activity;

    public StatusPollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.isActivityDestroyed(activity)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long lastTick = MainActivity.getLastTickMillis(activity);
        if (lastTick == 0 || now - lastTick > 2000) {
            MainActivity.setConnectStartMillis(activity, now - 1000);
        }
        long duration = now - MainActivity.getConnectStartMillis(activity);
        MainActivity.setConnectedDurationMillis(activity, duration);
        MainActivity.showTimeConnected(activity, duration);
        MainActivity.setLastTickMillis(activity, now);
        MainActivity.getMainHandler(activity).postDelayed(this, 1000L);
    }
}

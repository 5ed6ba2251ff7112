package vpn.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Analytics;

/** Hears when a connect attempt or a connection starts the session's traffic timer. */
public class TrafficTimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.init(context);
        Analytics.getInstance().logEvent("traffic_timer");
    }
}

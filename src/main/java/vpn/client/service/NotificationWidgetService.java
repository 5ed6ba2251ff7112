/*
 * Posts one ongoing low-importance notification with four action buttons, then stops the service
 * for the start request that asked for it. Each button's PendingIntent opens MainActivity with one
 * boolean extra set to true, so the activity can tell which button was pressed by which extra is
 * present. On Android O and later the notification needs its channel, so the channel is created on
 * every start before notify is called.
 */
package vpn.client.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import vpn.client.R;
import vpn.client.activity.MainActivity;

/**
 * The notification widget: posts the app's ongoing notification, whose four actions open the main
 * screen with the flag of one of its intent actions. The notification stays once posted, so the
 * service ends then.
 */
public class NotificationWidgetService extends Service {
    /**
     * A fixed id on every start, so starting the service again replaces the posted notification
     * instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "notification_widget";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels only exist from Android O; on older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_action_bar)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true);
        // actions and labels are parallel arrays: index i pairs the extra actions[i] with the
        // button text labels[i], so both must keep the same length and order.
        String[] actions = {"action_vpn_server", "action_wifi_booster", "action_wifi_protection", "action_check_ip"};
        int[] labels = {R.string.onboarding2_title, R.string.wifi_booster, R.string.wifi_protector, R.string.title_check_ip};
        for (int i = 0; i < actions.length; i++) {
            Intent action = new Intent(this, MainActivity.class).putExtra(actions[i], true);
            // The request codes 1 to 4 differ per button; PendingIntents whose intents differ only
            // in extras match one another, so with one request code FLAG_UPDATE_CURRENT would
            // overwrite a single shared intent and every button would send the last extra.
            builder.addAction(0, getString(labels[i]),
                    PendingIntent.getActivity(this, i + 1, action, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
        // Stopping with startId ends the service only if no newer start request has arrived
        // meanwhile.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

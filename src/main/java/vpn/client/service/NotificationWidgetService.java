package vpn.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The notification widget's service. What the widget shows belongs to the host's notification
 * area, so the service has nothing to keep running and ends once started.
 */
public class NotificationWidgetService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

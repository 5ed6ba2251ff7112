package vpn.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import io.reactivex.android.messaging.RxMessaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the app's push messages (an intent with the message's "type" and its values as
 * extras) and hands each to the task that RxMessaging has for its type.
 */
public class MyMessagingService extends Service {
    public static final String EXTRA_TYPE = "type";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.getString(EXTRA_TYPE) != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!EXTRA_TYPE.equals(key)) {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
            try {
                RxMessaging.instance().dispatch(this, extras.getString(EXTRA_TYPE), data);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

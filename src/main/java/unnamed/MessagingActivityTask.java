package unnamed;

import android.content.Context;
import android.content.Intent;

import io.reactivex.android.messaging.RxMessaging;

import java.util.Map;

import vpn.client.activity.MainActivity;

/**
 * Opens the main screen for an "activity" push message; the message's values go along as extras
 * ("true" and "false" as booleans), so the main screen runs the action a message names (see
 * MainActivity's intent actions).
 */
public class MessagingActivityTask implements RxMessaging.Task {
    @Override
    public void run(Context context, Map<String, String> data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String value = entry.getValue();
            if ("true".equals(value) || "false".equals(value)) {
                intent.putExtra(entry.getKey(), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(entry.getKey(), value);
            }
        }
        context.startActivity(intent);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;

import io.reactivex.android.messaging.RxMessaging;

import java.util.Map;

/**
 * Opens the app for an "activity" push message; the message's values go along as extras, so the
 * main screen can run the action a message names (see MainActivity's intent actions).
 */
public class MessagingActivityTask implements RxMessaging.Task {
    @Override
    public void run(Context context, Map<String, String> data) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startActivity(intent);
    }
}

package unnamed;

import android.content.Context;

import io.reactivex.android.messaging.RxMessaging;

/**
 * Passes the messaging events on to the app's Analytics.
 */
public class MessagingAnalytics implements RxMessaging.EventAnalytics {
    public MessagingAnalytics(Context context) {
        Analytics.init(context);
    }

    @Override
    public void logEvent(String event) {
        Analytics.getInstance().logEvent(event);
    }
}

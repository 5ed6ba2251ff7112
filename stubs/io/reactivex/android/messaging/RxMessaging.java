// Stand-in for the maker's push-messaging library (not served; push messaging is a service that
// does not run here). It keeps the registered task classes and runs the one registered for a
// message's type when dispatch is called with a message.
package io.reactivex.android.messaging;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RxMessaging {
    public static final String ACTIVITY_MSG = "activity";

    /** Runs for a message of the type it is registered for. */
    public interface Task {
        void run(Context context, Map<String, String> data);
    }

    /** Hears of each message that was handled. */
    public interface EventAnalytics {
        void logEvent(String event);
    }

    private static final RxMessaging INSTANCE = new RxMessaging();
    private final Map<String, Class<? extends Task>> tasks = new HashMap<>();
    private EventAnalytics eventAnalytics;

    public static RxMessaging instance() {
        return INSTANCE;
    }

    public RxMessaging addTask(String type, Class<? extends Task> task) {
        tasks.put(type, task);
        return this;
    }

    public RxMessaging setEventAnalytics(EventAnalytics eventAnalytics) {
        this.eventAnalytics = eventAnalytics;
        return this;
    }

    /** Runs the task registered for the type; false when there is none. */
    public boolean dispatch(Context context, String type, Map<String, String> data) throws ReflectiveOperationException {
        Class<? extends Task> task = tasks.get(type);
        if (task == null) {
            return false;
        }
        task.getDeclaredConstructor().newInstance().run(context, data);
        if (eventAnalytics != null) {
            eventAnalytics.logEvent("message_" + type);
        }
        return true;
    }
}

package unnamed;

/** Holds the listener that hears of its tasks' failures, by task name. */
class TaskHolder {
    Listener listener;

    interface Listener {
        void onTaskFailure(String taskName, Exception exception);
    }
}

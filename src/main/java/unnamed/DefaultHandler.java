package unnamed;

import android.util.Log;

/**
 * The app's handler of uncaught exceptions: logs the crash, then hands it to the handler that was
 * in place before.
 */
public class DefaultHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler previous;

    void setPrevious(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("DefaultHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

/*
 * Bound to the main looper, so handleMessage runs on the main thread whatever thread sends the
 * message. Code 1 must carry a Progress in obj. Any other code goes to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidnetworking.model.Progress;

/** Delivers download progress (message 1 with a Progress) on the main thread. */
public class ReceiveProgressHandler extends Handler {
    private final ReceiveProgressListener listener;

    public ReceiveProgressHandler(ReceiveProgressListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Progress progress = (Progress) msg.obj;
            // Only the byte counts are passed on.
            listener.onProgress(progress.currentBytes, progress.totalBytes);
        } else {
            super.handleMessage(msg);
        }
    }
}

/*
 * Delivers upload progress to a listener on the main thread. Messages with what 1 carry a Progress
 * whose current and total byte counts are passed on, and other codes go to the default handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidnetworking.model.Progress;

public class ProgressHandler extends Handler {
    private final SendProgressListener listener;

    public ProgressHandler(SendProgressListener progressListener) {
        super(Looper.getMainLooper());
        this.listener = progressListener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // With no listener, progress messages are dropped.
                if (this.listener != null) {
                    Progress progress = (Progress) msg.obj;
                    this.listener.onProgress(progress.currentBytes, progress.totalBytes);
                    return;
                }
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}

// Stand-in for firebase-jobdispatcher's JobService (not served): the driver starts it with the
// job's tag, and it runs onStartJob for that tag.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public static final String EXTRA_TAG = "job_tag";

    /** Runs the job; true while work goes on in the background. */
    public abstract boolean onStartJob(String tag);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && !onStartJob(intent.getStringExtra(EXTRA_TAG))) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for firebase-jobdispatcher's driver (not served): runs a scheduled job by starting its
// service with the job's tag, and keeps the scheduled jobs by tag until they are cancelled.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver {
    private final Context context;
    private final Map<String, Job> scheduled = new HashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    public int schedule(Job job) {
        scheduled.put(job.getTag(), job);
        context.startService(new Intent(context, job.getService()).putExtra(JobService.EXTRA_TAG, job.getTag()));
        return 0;
    }

    public int cancel(String tag) {
        Job job = scheduled.remove(tag);
        if (job != null) {
            context.stopService(new Intent(context, job.getService()));
        }
        return 0;
    }
}

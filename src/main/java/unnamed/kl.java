package unnamed;

import android.content.Context;
import android.content.Intent;

import com.firebase.jobdispatcher.JobService;

import java.util.HashMap;
import java.util.Map;

/**
 * The job driver: runs a scheduled job by starting its service with the job's tag, and keeps the
 * scheduled jobs by tag until they are cancelled.
 */
public class kl {
    private final Context context;
    private final Map<String, kw> scheduled = new HashMap<>();

    public kl(Context context) {
        this.context = context.getApplicationContext();
    }

    public int schedule(kw job) {
        scheduled.put(job.e(), job);
        context.startService(new Intent(context, job.getService()).putExtra(JobService.EXTRA_TAG, job.e()));
        return 0;
    }

    public int cancel(String tag) {
        kw job = scheduled.remove(tag);
        if (job != null) {
            context.stopService(new Intent(context, job.getService()));
        }
        return 0;
    }
}

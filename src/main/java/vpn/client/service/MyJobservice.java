package vpn.client.service;

import com.firebase.jobdispatcher.JobService;

import unnamed.Analytics;

/**
 * The app's scheduled job ("SURFVPN-JOB"): records that it ran and finishes.
 */
public class MyJobservice extends JobService {
    @Override
    public boolean onStartJob(String tag) {
        Analytics.init(this);
        Analytics.getInstance().logEvent("job_run_" + tag);
        return false;
    }
}

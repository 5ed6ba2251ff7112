// Stand-in for firebase-jobdispatcher's dispatcher (not served), under the names the app calls:
// a() starts a job builder, b(job) schedules the job through the driver, a(tag) cancels it.
package com.firebase.jobdispatcher;

import unnamed.kl;
import unnamed.kw;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final kl driver;

    public FirebaseJobDispatcher(kl driver) {
        this.driver = driver;
    }

    public kw.Builder a() {
        return new kw.Builder();
    }

    public int b(kw job) {
        return driver.schedule(job);
    }

    public int a(String tag) {
        return driver.cancel(tag);
    }
}

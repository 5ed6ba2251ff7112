// Stand-in for firebase-jobdispatcher's Trigger (not served): when a scheduled job runs; NOW runs it
// at once.
package com.firebase.jobdispatcher;

public final class Trigger {
    public static final Trigger NOW = new Trigger();

    private Trigger() {
    }
}

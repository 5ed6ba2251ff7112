// Stand-in for firebase-jobdispatcher's Lifetime (not served): how long a scheduled job lives.
package com.firebase.jobdispatcher;

public enum Lifetime {
    UNTIL_NEXT_BOOT,
    FOREVER
}

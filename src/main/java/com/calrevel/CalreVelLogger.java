package com.calrevel;

import android.content.Context;
import android.util.Log;

/**
 * Writes the ad library's events and errors to the log when the logger is enabled in
 * CalreVelOptions. Errors are always written.
 */
public final class CalreVelLogger {
    private static final String TAG = "CalreVel";
    private static CalreVelLogger instance;

    public static synchronized CalreVelLogger getInstance(Context context) {
        if (instance == null) {
            instance = new CalreVelLogger();
        }
        return instance;
    }

    private boolean isEnabled() {
        CalreVel calreVel = CalreVel.getInstance();
        return calreVel != null && calreVel.getOptions().isLoggerEnabled;
    }

    public void log(String message) {
        if (isEnabled()) {
            Log.d(TAG, message);
        }
    }

    public void log(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}

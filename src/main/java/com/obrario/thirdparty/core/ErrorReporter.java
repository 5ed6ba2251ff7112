/*
 * Lazily created singleton whose report() writes the exception and its stack trace to the system
 * log under tag SMAX; the context argument is not used.
 */
package com.obrario.thirdparty.core;

import android.content.Context;
import android.util.Log;

/** Logs the errors that the SMAX views catch. */
public final class ErrorReporter {
    private static ErrorReporter instance;

    public static synchronized ErrorReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public void report(Exception e) {
        Log.e("SMAX", String.valueOf(e), e);
    }
}

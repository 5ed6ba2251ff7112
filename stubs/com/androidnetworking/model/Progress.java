// Stand-in for Fast Android Networking's progress snapshot (the library is not served).
package com.androidnetworking.model;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}

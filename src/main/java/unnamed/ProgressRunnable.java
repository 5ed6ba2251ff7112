/*
 * Holds a snapshot of transfer stats (bytes done, total bytes, total time, finished) so it can be
 * handed to a listener when run later. A null listener makes run do nothing.
 */
package unnamed;

final class ProgressRunnable implements Runnable {
    final long bytesDone;
    final boolean finished;
    final TransferStatsListener listener;
    final long totalBytes;
    final long totalTime;

    ProgressRunnable(TransferStatsListener listener, long bytesDone, long totalBytes, long totalTime, boolean finished) {
        this.listener = listener;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
        this.totalTime = totalTime;
        this.finished = finished;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onStats(this.bytesDone, this.totalBytes, this.totalTime, this.finished);
        }
    }
}

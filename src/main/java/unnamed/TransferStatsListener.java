package unnamed;

/** Receives a transfer's progress: bytes done of the total, time taken and whether it ended. */
public interface TransferStatsListener {
    void onStats(long bytesDone, long totalBytes, long totalTime, boolean finished);
}

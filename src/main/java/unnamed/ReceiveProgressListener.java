package unnamed;

/** Receives download progress: bytes read of the total. */
public interface ReceiveProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}

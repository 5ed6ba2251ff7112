package unnamed;

/** Receives upload progress: bytes written of the total. */
public interface SendProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}

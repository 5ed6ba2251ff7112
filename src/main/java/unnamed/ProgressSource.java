package unnamed;

import com.androidnetworking.model.Progress;

import java.io.IOException;

class ProgressSource extends DelegatingSource {
    final ProgressResponseBody body;
    long totalBytesRead = 0;

    ProgressSource(ProgressResponseBody body, DataSource delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // End of stream returns -1, which must not lower the total.
        this.totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        if (this.body.progressHandler != null) {
            // Posts on every read, including the final end-of-stream read.
            this.body.progressHandler.obtainMessage(1, new Progress(this.totalBytesRead, this.body.delegate.contentLength())).sendToTarget();
        }
        return bytesRead;
    }
}

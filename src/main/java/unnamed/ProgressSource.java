/*
 * Counts the bytes read from a response source and posts a Progress after every read, including
 * the final end-of-stream read.
 */
package unnamed;

import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody body;
    long totalBytesRead = 0;

    ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // read returns -1 at end of stream; adding 0 then keeps the total unchanged, so 4096 stays
        // 4096.
        this.totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        if (this.body.progressHandler != null) {
            // The total length is read from the wrapped body on each post.
            this.body.progressHandler.obtainMessage(1, new Progress(this.totalBytesRead, this.body.delegate.contentLength())).sendToTarget();
        }
        return bytesRead;
    }
}

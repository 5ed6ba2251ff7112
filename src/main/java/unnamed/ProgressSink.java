/*
 * Counts the bytes written through an upload sink and, after each write, posts a Progress with the
 * written and total bytes to the owning task's handler.
 */
package unnamed;

import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    final UploadTask owner;
    long totalBytes = 0;
    long totalWritten = 0;

    ProgressSink(UploadTask owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        // Bytes are forwarded before counting, so a failed write throws without advancing the
        // count.
        super.write(buffer, byteCount);
        // The total is fetched on the first write, and while it stays 0 it is queried again on
        // every write.
        if (0 == this.totalBytes) {
            this.totalBytes = this.owner.contentLength();
        }
        this.totalWritten += byteCount;
        if (this.owner.progressHandler != null) {
            this.owner.progressHandler.obtainMessage(1, new Progress(this.totalWritten, this.totalBytes)).sendToTarget();
        }
    }
}

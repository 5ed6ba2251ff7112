/*
 * Wraps an OkHttp request body so that its bytes pass through a ProgressSink on their way to the
 * real sink. The content type and length come straight from the wrapped body, and writeTo sends
 * the wrapped body's output through a buffer over that sink.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/** A request body whose writes report upload progress through a ProgressHandler. */
public class UploadTask extends RequestBody {
    private final RequestBody delegate;
    ProgressHandler progressHandler;

    public UploadTask(RequestBody delegate, SendProgressListener listener) {
        this.delegate = delegate;
        // Without a listener no ProgressHandler is made, and progressHandler stays null.
        if (listener != null) {
            this.progressHandler = new ProgressHandler(listener);
        }
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink progressSink = Okio.buffer(new ProgressSink(this, sink));
        delegate.writeTo(progressSink);
        // Flushing pushes the buffered tail through ProgressSink into the real sink. Without it,
        // the last bytes could stay in this buffer.
        progressSink.flush();
    }
}

/*
 * Wraps a response body so that reads report download progress. The content type and length come
 * from the wrapped body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    final ResponseBody delegate;
    ReceiveProgressHandler progressHandler;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody delegate, ReceiveProgressListener progressListener) {
        this.delegate = delegate;
        // The handler exists only when a listener is given, and ProgressSource checks for it
        // before posting.
        if (progressListener != null) {
            this.progressHandler = new ReceiveProgressHandler(progressListener);
        }
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is wrapped only once, so repeated source() calls share one buffer and one
        // byte counter.
        if (this.source == null) {
            this.source = Okio.buffer(wrapSource(this.delegate.source()));
        }
        return this.source;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }
}

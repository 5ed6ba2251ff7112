package unnamed;

/**
 * Wraps a response body so reads report download progress; type and length come from the delegate.
 */
public class ProgressResponseBody extends HttpResponseBody {
    final HttpResponseBody delegate;
    ReceiveProgressHandler progressHandler;
    private BufferedDataSource source;

    public ProgressResponseBody(HttpResponseBody delegate, ReceiveProgressListener progressListener) {
        this.delegate = delegate;
        // With no listener there is no handler, and reads are counted without posting.
        if (progressListener != null) {
            this.progressHandler = new ReceiveProgressHandler(progressListener);
        }
    }

    @Override
    public HttpMediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public BufferedDataSource source() {
        // Wrapped once and cached, so all callers share one counting stream and one running total.
        if (this.source == null) {
            this.source = DataStreams.buffer(wrapSource(this.delegate.source()));
        }
        return this.source;
    }

    private DataSource wrapSource(DataSource source) {
        return new ProgressSource(this, source);
    }
}

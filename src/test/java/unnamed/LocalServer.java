package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * Test rule: a server on this machine that the app's HTTP client is pointed at. It answers the
 * requests in the order of the queued answers; the stand-in native ad's icon is not found and
 * takes no queued answer.
 */
public class LocalServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    /** How many requests took a queued answer. */
    public final AtomicInteger answered = new AtomicInteger();

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().endsWith("/icon.png")) {
                    return new MockResponse().setResponseCode(404);
                }
                answered.incrementAndGet();
                return super.dispatch(request);
            }
        });
        server.start();
        NetworkCore.getInstance().setClient(NetworkCore.createClient(server.url("/").toString()));
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

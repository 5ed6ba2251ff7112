package unnamed;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/** Test rule: a server on this machine that the app's HTTP client is pointed at. */
public class LocalServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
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

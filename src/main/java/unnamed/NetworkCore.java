package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client core: the one OkHttpClient every request goes through, and the executors
 * that run requests in the background and deliver their results on the main thread. A run points
 * the client at another server with the setting below, a test with setClient(createClient(...)).
 */
public final class NetworkCore {
    private static final NetworkCore INSTANCE = new NetworkCore();

    /**
     * The setting "http.redirect" (a system property, e.g. http://127.0.0.1:8080) sends every
     * request to that server instead, keeping its path and query.
     */
    public static final String REDIRECT_PROPERTY = "http.redirect";

    private OkHttpClient client = createClient(System.getProperty(REDIRECT_PROPERTY));
    private final Executors executors = new Executors();

    private NetworkCore() {
    }

    static OkHttpClient createClient(String redirect) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final HttpUrl target = redirect == null ? null : HttpUrl.parse(redirect);
        if (target != null) {
            builder.addInterceptor(chain -> {
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    public static NetworkCore getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public Executors getExecutors() {
        return executors;
    }

    /** Background work and main-thread delivery. */
    public static final class Executors {
        private final ExecutorService network = java.util.concurrent.Executors.newFixedThreadPool(2);
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Executor networkExecutor() {
            return network;
        }

        public Executor mainThreadExecutor() {
            return mainHandler::post;
        }
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client core: the one OkHttpClient every request goes through, and the executors
 * that run requests in the background and deliver their results on the main thread. A run or
 * test points the client elsewhere with setClient.
 */
public final class NetworkCore {
    private static final NetworkCore INSTANCE = new NetworkCore();

    private OkHttpClient client = new OkHttpClient();
    private final Executors executors = new Executors();

    private NetworkCore() {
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

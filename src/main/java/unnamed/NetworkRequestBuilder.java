/*
 * Collects the URL and the priority, which defaults to MEDIUM. NetworkRequest's constructor reads
 * both package-private fields directly. The URL is fixed when get() is called.
 */
package unnamed;

import com.androidnetworking.common.Priority;

/** Builds a GET request of the app's HTTP client. */
public class NetworkRequestBuilder {
    final String url;
    Priority priority = Priority.MEDIUM;

    private NetworkRequestBuilder(String url) {
        this.url = url;
    }

    public static NetworkRequestBuilder get(String url) {
        return new NetworkRequestBuilder(url);
    }

    public NetworkRequestBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public NetworkRequest build() {
        return new NetworkRequest(this);
    }
}

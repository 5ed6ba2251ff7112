/*
 * Builds and runs one GET request. The constructor copies the URL and priority from
 * NetworkRequestBuilder. getAsObject runs a blocking call on the network executor and hands the
 * NetworkResult to the listener through the main-thread executor. execute sorts failures into
 * three kinds: connection errors when the call throws, server errors for status 400 or above
 * (keeping the body through parseNetworkError), and parse errors when Gson fails or yields null.
 */
package unnamed;

import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of the app's HTTP client. It runs on NetworkCore's client in the background and
 * delivers its parsed result or its error on the main thread.
 */
public class NetworkRequest {
    private final String url;
    private final Priority priority;
    /**
     * Not final and null until getAsObject sets it, so getResponseType returns null for a request
     * that was never started.
     */
    private ResponseType responseType;

    NetworkRequest(NetworkRequestBuilder builder) {
        this.url = builder.url;
        this.priority = builder.priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    /** Asks for the URL and parses the JSON answer into the type with Gson. */
    public <T> void getAsObject(final Class<T> type, final ParsedResultListener<T> listener) {
        // Set before any work is queued, so it already reads PARSED while the call is still
        // running.
        responseType = ResponseType.PARSED;
        final NetworkCore core = NetworkCore.getInstance();
        core.getExecutors().networkExecutor().execute(() -> {
            NetworkResult<T> result = execute(core, type);
            // Exactly one listener method runs on the main thread: onResponse when the result has
            // no error, otherwise onError.
            core.getExecutors().mainThreadExecutor().execute(() -> {
                if (result.isSuccess()) {
                    listener.onResponse(result.getResult());
                } else {
                    listener.onError(result.getError());
                }
            });
        });
    }

    private <T> NetworkResult<T> execute(NetworkCore core, Class<T> type) {
        Response response;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which is
            // why the catch below also reports it as a connection error.
            response = core.getClient().newCall(new Request.Builder().url(url).build()).execute();
        } catch (IOException | IllegalArgumentException e) {
            return NetworkResult.failure(NetworkUtils.setConnectionError(new ANError(e)));
        }
        try {
            // For example, a 404 becomes a server error with code 404, while 2xx and 3xx responses
            // go on to parsing.
            if (response.code() >= 400) {
                return NetworkResult.failure(NetworkUtils.setServerError(new ANError(response), this, response.code()));
            }
            // A null parse, for example from an empty body, is turned into an IOException below so
            // that it is reported as a parse error.
            T parsed = GsonProvider.getGson().parse(response.body(), type);
            if (parsed == null) {
                throw new IOException("empty response");
            }
            return NetworkResult.success(parsed);
        } catch (IOException e) {
            ANError error = new ANError(e);
            return NetworkResult.failure(NetworkUtils.setParseError(error));
        } finally {
            // Runs on the server-error and parse paths after setServerError has already read the
            // body, so the body is read before it is closed.
            ResponseUtils.closeResponseBody(response, this);
        }
    }

    /** Keeps the error response's body in the error. */
    public ANError parseNetworkError(ANError error) {
        try {
            // string() consumes the body, so the text is kept only in the error's errorBody.
            if (error.getResponse() != null && error.getResponse().body() != null) {
                error.setErrorBody(error.getResponse().body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return error;
    }
}

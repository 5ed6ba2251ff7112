package unnamed;

import com.androidnetworking.error.ANError;

/** Receives a request's parsed result or its error, on the main thread. */
public interface ParsedResultListener<T> {
    void onResponse(T response);

    void onError(ANError error);
}

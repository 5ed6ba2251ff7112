/*
 * An immutable pair in which only the error decides the outcome. isSuccess is true whenever the
 * error is null, so success(null) counts as a success with a null result.
 */
package unnamed;

import com.androidnetworking.error.ANError;

/** The outcome of a request: a result or an error. */
public final class NetworkResult<T> {
    private final T result;
    private final ANError error;

    private NetworkResult(T result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> NetworkResult<T> success(T result) {
        return new NetworkResult<>(result, null);
    }

    public static <T> NetworkResult<T> failure(ANError error) {
        return new NetworkResult<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }
}

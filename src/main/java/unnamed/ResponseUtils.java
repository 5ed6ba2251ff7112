/*
 * Closes the body source of an OkHttp response, unless the request asked for the raw response or
 * there is no response, body or source. Any close error is ignored.
 */
package unnamed;

import com.androidnetworking.common.ResponseType;

import okhttp3.Response;

public final class ResponseUtils {
    public static void closeResponseBody(Response okHttpResponse, NetworkRequest request) {
        if (!(request.getResponseType() == ResponseType.OK_HTTP_RESPONSE || okHttpResponse == null || okHttpResponse.body() == null || okHttpResponse.body().source() == null)) {
            try {
                okHttpResponse.body().source().close();
            } catch (Exception e) {
            }
        }
    }
}

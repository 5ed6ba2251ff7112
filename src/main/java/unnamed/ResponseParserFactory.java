package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Turns a response body into an object of the asked type. */
public interface ResponseParserFactory {
    <T> T parse(ResponseBody body, Class<T> type) throws IOException;
}

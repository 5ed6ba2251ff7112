/*
 * Turns a response body into an object of the requested class by streaming its characters through
 * the Gson instance given at construction.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Parses JSON response bodies with Gson; malformed JSON is an IOException. */
public class GsonResponseParserFactory implements ResponseParserFactory {
    private final Gson gson;

    public GsonResponseParserFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T parse(ResponseBody body, Class<T> type) throws IOException {
        try {
            return gson.fromJson(body.charStream(), type);
        } catch (JsonParseException e) {
            // Wrapping Gson's parse error keeps IOException the only checked failure, with the
            // original cause attached.
            throw new IOException(e);
        }
    }
}

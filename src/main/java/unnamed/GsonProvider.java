/*
 * Creates one shared Gson-backed parser factory on the first getGson call and returns that same
 * one afterwards.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonProvider {
    private static ResponseParserFactory gson;

    public static ResponseParserFactory getGson() {
        if (gson == null) {
            gson = new GsonResponseParserFactory(new Gson());
        }
        return gson;
    }
}

package unnamed;

import android.content.Context;

/**
 * Holds the application context for the app's helpers.
 */
public final class CoreModule {
    private static Context context;

    private CoreModule() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}

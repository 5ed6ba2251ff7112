package unnamed;

import android.content.Context;

/**
 * Keeps the configuration values handed to it at start-up.
 */
public final class ConfigManager {
    private static ConfigOptions options;

    private ConfigManager() {
    }

    public static void init(Context context, ConfigOptions configOptions) {
        options = configOptions;
    }
}

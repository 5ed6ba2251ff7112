// Stand-in for the maker's remote-config client (not served; its server does not run here): it
// keeps the options it was started with. The app's flags come from unnamed.RemoteFlags' defaults.
package com.rxconfig.app;

import android.content.Context;

public final class RxConfigApp {
    private static Options options;

    private RxConfigApp() {
    }

    public static void initialize(Options configOptions) {
        options = configOptions;
    }

    public static class Options {
        private final Context context;
        private String appCode;

        public Options(Context context) {
            this.context = context.getApplicationContext();
        }

        public Options appCode(String appCode) {
            this.appCode = appCode;
            return this;
        }
    }
}

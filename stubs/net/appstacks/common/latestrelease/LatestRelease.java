// Stand-in for the maker's latest-release checker (not served; it asks a server that does not
// run here): it keeps the config between init and b() (release) and never finds a newer release.
package net.appstacks.common.latestrelease;

import android.content.Context;

import unnamed.ReleaseConfig;

public final class LatestRelease {
    private static ReleaseConfig config;

    private LatestRelease() {
    }

    public static void init(Context context, ReleaseConfig releaseConfig) {
        config = releaseConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** Whether a newer release than the installed one is out; no release server runs here. */
    public static boolean isUpdateAvailable() {
        return false;
    }

    /** Releases what init kept. */
    public static void b() {
        config = null;
    }
}

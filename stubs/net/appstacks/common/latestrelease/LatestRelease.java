// Stand-in for the maker's latest-release checker (not served; its release server does not run
// here): the latest release is the version code that the setting "latest.release" (a system
// property) gives on this machine, unset when none is known. An update is available when it is
// newer than the installed versionCode, which init reads.
package net.appstacks.common.latestrelease;

import android.content.Context;
import android.content.pm.PackageManager;

import unnamed.ReleaseConfig;

public final class LatestRelease {
    /** The setting that gives the latest release's version code. */
    public static final String LATEST_RELEASE_PROPERTY = "latest.release";

    private static ReleaseConfig config;
    private static int installedVersionCode;

    private LatestRelease() {
    }

    public static void init(Context context, ReleaseConfig releaseConfig) {
        config = releaseConfig;
        try {
            installedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** Whether the latest release is newer than the installed one. */
    public static boolean isUpdateAvailable() {
        String latest = System.getProperty(LATEST_RELEASE_PROPERTY);
        if (latest == null) {
            return false;
        }
        try {
            return Integer.parseInt(latest.trim()) > installedVersionCode;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Releases what init kept. */
    public static void b() {
        config = null;
    }
}

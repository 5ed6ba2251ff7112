package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether Google Play services are on the device: 0 when they are, 1 when they are missing. */
public final class GooglePlayServices {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    private static final GooglePlayServices INSTANCE = new GooglePlayServices();

    private GooglePlayServices() {
    }

    public static GooglePlayServices getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}

package unnamed;

import android.content.Context;

import com.caketube.AFClientService;

/**
 * Creates and holds the app's services: the one VPN client of the process.
 */
public final class AppServices {
    private static AFClientService clientService;

    private AppServices() {
    }

    public static synchronized void init(Context context) {
        if (clientService == null) {
            clientService = new AFClientService(context.getApplicationContext());
        }
    }

    public static AFClientService getClientService() {
        return clientService;
    }
}

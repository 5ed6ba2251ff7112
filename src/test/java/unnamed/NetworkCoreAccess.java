package unnamed;

/** Test helper: points the app's HTTP client at a server on this machine. */
public final class NetworkCoreAccess {
    private NetworkCoreAccess() {
    }

    public static void redirectTo(String url) {
        NetworkCore.getInstance().setClient(NetworkCore.createClient(url));
    }
}

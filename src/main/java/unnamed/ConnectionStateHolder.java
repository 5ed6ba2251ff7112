package unnamed;

/** Holder of the main screen's connection state, handed to ConnectivityReceiver when there is one. */
public class ConnectionStateHolder {
}

package unnamed;

/** Asks the main screen to connect the VPN. */
public class AutoConnectEvent {
}

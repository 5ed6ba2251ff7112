package unnamed;

import com.caketube.AFConnectionService;

/** Posted on the event bus when the VPN connection state changes. */
public class VpnStateChangedEvent {
    private final AFConnectionService.VPNConnectionState state;

    public VpnStateChangedEvent(AFConnectionService.VPNConnectionState state) {
        this.state = state;
    }

    public AFConnectionService.VPNConnectionState getState() {
        return state;
    }
}

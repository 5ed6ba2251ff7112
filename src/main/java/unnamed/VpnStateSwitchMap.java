/*
 * The lookup from enum ordinal to case number (1, 2 or 3) is filled once, when the class loads.
 */
package unnamed;

import com.caketube.AFConnectionService;

// Maps connection states to the indices used by switch statements.
public class VpnStateSwitchMap {
    /**
     * The array is sized to the enum's count at runtime, so any ordinal not assigned below stays
     * 0.
     */
    public static final int[] $SwitchMap$com$caketube$AFConnectionService$VPNConnectionState = new int[AFConnectionService.VPNConnectionState.values().length];

    static {
        // Each assignment is guarded on its own. If a constant is missing from the enum at
        // runtime, NoSuchFieldError is swallowed and the other entries are still set.
        try {
            $SwitchMap$com$caketube$AFConnectionService$VPNConnectionState[AFConnectionService.VPNConnectionState.NOT_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caketube$AFConnectionService$VPNConnectionState[AFConnectionService.VPNConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caketube$AFConnectionService$VPNConnectionState[AFConnectionService.VPNConnectionState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the devices that get test ads; the app ships none.
 */
public final class DeviceListProvider {
    private static final List<String> TEST_DEVICES = new ArrayList<>();

    private DeviceListProvider() {
    }

    public static List<String> getDeviceList() {
        return TEST_DEVICES;
    }
}

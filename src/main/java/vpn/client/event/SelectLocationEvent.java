package vpn.client.event;

/**
 * Posted by the server list: the picked country code (empty for the fastest server), whether to
 * connect to it, and whether it is the server already selected.
 */
public class SelectLocationEvent {
    private final String countryName;
    private final boolean autoConnect;
    private final boolean countrySelected;

    public SelectLocationEvent(String countryName, boolean autoConnect, boolean countrySelected) {
        this.countryName = countryName;
        this.autoConnect = autoConnect;
        this.countrySelected = countrySelected;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isCountrySelected() {
        return countrySelected;
    }
}

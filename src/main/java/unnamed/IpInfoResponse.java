/*
 * Holds the IP lookup's JSON answer as Gson fills it by field name; absent fields stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The IP lookup service's answer. */
public class IpInfoResponse {
    private String ip;
    /**
     * The JSON key is snake case, so it is mapped explicitly.
     */
    @SerializedName("country_code")
    private String countryCode;
    private String region;
    private String city;

    public String getIp() {
        return ip;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }
}

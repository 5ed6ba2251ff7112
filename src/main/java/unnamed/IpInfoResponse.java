package unnamed;

import com.google.gson.annotations.SerializedName;

/** The IP lookup service's answer. */
public class IpInfoResponse {
    private String ip;
    private String country;
    @SerializedName("country_code")
    private String countryCode;
    private String region;
    private String city;
    private String isp;

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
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

    public String getIsp() {
        return isp;
    }
}

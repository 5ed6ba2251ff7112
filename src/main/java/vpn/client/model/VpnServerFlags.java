package vpn.client.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vpn.client.R;

/**
 * The flag image and the country name for a server's country code; an unknown or null code gets
 * the plain fallback flag.
 */
public final class VpnServerFlags {
    private static final VpnServerFlags INSTANCE = new VpnServerFlags();
    private final Map<String, Integer> flags = new HashMap<>();

    private VpnServerFlags() {
        flags.put("us", R.drawable.flag_us);
        flags.put("gb", R.drawable.flag_gb);
        flags.put("de", R.drawable.flag_de);
        flags.put("fr", R.drawable.flag_fr);
        flags.put("jp", R.drawable.flag_jp);
        flags.put("ca", R.drawable.flag_ca);
        flags.put("nl", R.drawable.flag_nl);
        flags.put("sg", R.drawable.flag_sg);
    }

    public static VpnServerFlags get() {
        return INSTANCE;
    }

    public int getByCountryCode(String countryCode) {
        Integer flag = countryCode == null ? null : flags.get(countryCode.toLowerCase(Locale.US));
        return flag != null ? flag : R.drawable.flag_default;
    }

    /** The country's name in the device's language; the code itself when it names no country. */
    public String getCountry(String countryCode) {
        if (countryCode == null) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return name.isEmpty() ? countryCode : name;
    }
}

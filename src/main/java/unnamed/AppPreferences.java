/*
 * Reads and writes the app's settings, namely premium state, rating, launch count and several
 * feature switches, in one private SharedPreferences file. getInstance keeps a single instance and
 * rebuilds it only when the caller's application context is a different object. Boolean setters
 * share put(); every getter falls back to a fixed default when its key was never written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one SharedPreferences file; one instance per application context.
 */
public final class AppPreferences {
    private static final String FILE = "app_preferences";
    private static final String KEY_PREMIUM = "premium";
    private static final String KEY_RATED = "rated";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_PROTOCOL_TCP = "protocol_tcp";
    private static final String KEY_UNPROTECTED_WIFI_NOTI = "unprotected_wifi_noti";
    private static final String KEY_PAUSE_PROXY = "pause_proxy";
    private static final String KEY_NAT_FIREWALL = "nat_firewall";
    private static final String KEY_MALWARE_SECURITY = "malware_security";
    /**
     * Read-only in this class: getters exist for these two keys, with an empty-string default, but
     * no setters.
     */
    private static final String KEY_PRIMARY = "primary_value";
    private static final String KEY_SECONDARY = "secondary_value";

    private static AppPreferences instance;
    private final Context application;
    private final SharedPreferences preferences;

    private AppPreferences(Context application) {
        this.application = application;
        preferences = application.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // Any Activity or Service context is reduced to the application context, so the singleton
        // holds no short-lived context.
        Context application = context.getApplicationContext();
        // An identity check: a different application context gets a fresh instance over the same
        // file name.
        if (instance == null || instance.application != application) {
            instance = new AppPreferences(application);
        }
        return instance;
    }

    private void put(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Set only by a completed purchase; nothing in the app grants it otherwise. */
    public boolean isPremium() {
        return preferences.getBoolean(KEY_PREMIUM, false);
    }

    /** Premium users see no ads. */
    public boolean isAdFree() {
        return isPremium();
    }

    public boolean isRated() {
        return preferences.getBoolean(KEY_RATED, false);
    }

    public void setRated(boolean rated) {
        put(KEY_RATED, rated);
    }

    public int getLaunchCount() {
        // 0 until setLaunchCount is first called.
        return preferences.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public void setLaunchCount(int launchCount) {
        // Written through edit() directly because put() takes only booleans.
        preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
    }

    /** The protocol switch: on is TCP, off is UDP. */
    public boolean isProtocolEnabled() {
        // Defaults to true, so a fresh install uses TCP.
        return preferences.getBoolean(KEY_PROTOCOL_TCP, true);
    }

    public void setProtocolEnabled(boolean tcp) {
        put(KEY_PROTOCOL_TCP, tcp);
    }

    public boolean isUnprotectedWifiNotiEnabled() {
        // On by default, unlike pause proxy, NAT firewall and malware security, which default to
        // off.
        return preferences.getBoolean(KEY_UNPROTECTED_WIFI_NOTI, true);
    }

    public void setUnprotectedWifiNotiEnabled(boolean enabled) {
        put(KEY_UNPROTECTED_WIFI_NOTI, enabled);
    }

    public boolean isPauseProxyEnabled() {
        return preferences.getBoolean(KEY_PAUSE_PROXY, false);
    }

    public void setPauseProxyEnabled(boolean enabled) {
        put(KEY_PAUSE_PROXY, enabled);
    }

    public boolean isNatFirewallEnabled() {
        return preferences.getBoolean(KEY_NAT_FIREWALL, false);
    }

    public void setNatFirewallEnabled(boolean enabled) {
        put(KEY_NAT_FIREWALL, enabled);
    }

    public boolean isMalwareSecurityEnabled() {
        return preferences.getBoolean(KEY_MALWARE_SECURITY, false);
    }

    public void setMalwareSecurityEnabled(boolean enabled) {
        put(KEY_MALWARE_SECURITY, enabled);
    }

    public String getPrimaryValue() {
        return preferences.getString(KEY_PRIMARY, "");
    }

    public String getSecondaryValue() {
        return preferences.getString(KEY_SECONDARY, "");
    }
}

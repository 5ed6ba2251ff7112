/*
 * Toggles every settings switch and checks that the matching AppPreferences value flips. It then
 * checks that a newly built settings screen shows the flipped states, and finally checks the
 * toolbar title.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;

import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The order must match stored(), so that index i in both refers to the same setting.
     */
    private static final int[] SWITCHES = {
            R.id.switch_unprotected_wifi_noti, R.id.switch_pause_proxy, R.id.switch_protocol,
            R.id.switch_nat_firewall, R.id.switch_malware_security};

    private static boolean[] stored(AppPreferences prefs) {
        return new boolean[]{prefs.isUnprotectedWifiNotiEnabled(), prefs.isPauseProxyEnabled(),
                prefs.isProtocolEnabled(), prefs.isNatFirewallEnabled(), prefs.isMalwareSecurityEnabled()};
    }

    @Test
    public void eachSwitchStoresItsValueAndANewScreenShowsIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppPreferences prefs = AppPreferences.getInstance(activity);
        // The starting values are read once from preferences, so the test works whatever the
        // defaults are.
        boolean[] before = stored(prefs);

        for (int i = 0; i < SWITCHES.length; i++) {
            SwitchButton button = activity.findViewById(SWITCHES[i]);
            assertEquals(before[i], button.isChecked());
            button.toggle();
            // The idle after toggle() lets any posted write finish before the preference is read
            // back.
            ShadowLooper.idleMainLooper();
            assertEquals("switch " + i, !before[i], stored(prefs)[i]);
        }

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(!before[i], ((SwitchButton) reopened.findViewById(SWITCHES[i])).isChecked());
        }
        assertEquals(activity.getString(R.string.app_name_full), ((android.widget.TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}

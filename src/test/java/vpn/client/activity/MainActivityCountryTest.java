/*
 * Drives the main screen's country flow. A country is picked through the location list, a premium
 * country is tried as a free user and as a premium user, and the flag lookup's fallbacks are
 * checked. Screens come from the shared MainScreen helper. tearDown clears the chosen country and
 * closes every screen with the VPN disconnected, so the next test starts without a country.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.MainApplication;

import com.caketube.AFConnectionService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import vpn.client.R;
import vpn.client.model.VpnServerFlags;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCountryTest {
    private final MainScreen screen = new MainScreen();

    @After
    public void tearDown() {
        MainApplication.getInstance().getClientService().setCountry(null);
        screen.closeAll();
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the given string; partial
     * matches do not count.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicking the country view must start the location list, which is then built from that very
     * intent. Every row containing the name is clicked, not just the first. The final idle lets
     * the selection's posted work finish.
     */
    private void pickCountry(MainActivity main, String countryName) {
        main.findViewById(R.id.status_country_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), open.getComponent().getClassName());
        SelectLocationActivity list = Robolectric.buildActivity(SelectLocationActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup rows = list.findViewById(R.id.server_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (contains(rows.getChildAt(i), countryName)) {
                rows.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedCountryIsShownAndConnectedTo() {
        MainActivity main = screen.open(null);

        pickCountry(main, "Canada");

        assertEquals("ca", MainApplication.getInstance().getClientService().getCountry().getCountry());
        assertTrue(contains(main.findViewById(R.id.status_country_view), "Canada"));
        // The connection state is read only after one second of looper time has run, so delayed
        // steps of the connect have had their turn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(AFConnectionService.VPNConnectionState.CONNECTED, AFConnectionService.getInstance().getVPNConnectionState());
        assertEquals("ca", AFConnectionService.getInstance().getCredentials().getCountry());
    }

    @Test
    public void aFreeUsersConnectToAPremiumCountryOpensThePurchaseScreenWhichLeavesThemFree() {
        MainActivity main = screen.open(null);
        // An uppercase "JP" server item is set directly, without the list. For a free user the
        // connect click must open the purchase screen and leave the VPN off.
        MainApplication.getInstance().getClientService().setCountry(new com.caketube.pojo.ServerItem("JP", -1));

        main.findViewById(R.id.connectButton).performClick();
        ShadowLooper.idleMainLooper();

        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(AFConnectionService.VPNConnectionState.NOT_CONNECTED, AFConnectionService.getInstance().getVPNConnectionState());

        InAppPurchaseActivity shop = Robolectric.buildActivity(InAppPurchaseActivity.class, purchase).setup().get();
        // Pressing buy must show the not-done status and leave the premium flag unset.
        shop.findViewById(R.id.btn_buy).performClick();
        assertEquals(shop.getString(R.string.purchase_not_done), ((TextView) shop.findViewById(R.id.tv_purchase_status)).getText().toString());
        assertFalse(AppPreferences.getInstance(shop).isPremium());
    }

    @Test
    public void aPremiumUserConnectsToAPremiumCountry() {
        MainActivity main = screen.open(null);
        // The raw preference file and key set the premium flag without going through
        // AppPreferences. commit() writes synchronously, so the flag is stored before the connect
        // click.
        main.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("premium", true).commit();
        MainApplication.getInstance().getClientService().setCountry(new com.caketube.pojo.ServerItem("de", -1));

        main.findViewById(R.id.connectButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(AFConnectionService.VPNConnectionState.CONNECTED, AFConnectionService.getInstance().getVPNConnectionState());
    }

    @Test
    public void flagsFallBackForAnUnknownOrMissingCode() {
        // An unknown code and a null code both fall back to the default flag instead of throwing.
        assertEquals(R.drawable.flag_us, VpnServerFlags.get().getByCountryCode("US"));
        assertEquals(R.drawable.flag_default, VpnServerFlags.get().getByCountryCode("zz"));
        assertEquals(R.drawable.flag_default, VpnServerFlags.get().getByCountryCode(null));
    }
}

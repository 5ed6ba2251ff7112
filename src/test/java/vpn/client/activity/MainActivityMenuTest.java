/*
 * Checks what the main screen's entry points open: drawer items, the Wi-Fi booster and speed test
 * buttons, a push message, the notification widget's actions, the update offer and the rating
 * prompt. Robolectric keeps one queue of started activities shared by every context. So started()
 * on the main screen also sees starts made by other activities and by the application. Tests
 * therefore drain that queue after start-up, so that only the start under test is read. Every test
 * opens the main screen through MainScreen, and tearDown disconnects the VPN and destroys those
 * screens.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.appstacks.common.latestrelease.LatestRelease;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import unnamed.WifiFeatureActivity;
import vpn.client.R;
import vpn.client.service.MyMessagingService;
import vpn.client.service.NotificationWidgetService;
import vpn.client.whatismyip.MyIpAddressActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {
    private final MainScreen screen = new MainScreen();

    @After
    public void tearDown() {
        screen.closeAll();
    }

    /**
     * Pops the next started activity from the shared queue and returns its class name, or null
     * once the queue is empty. Each call consumes one entry.
     */
    private static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void drawerItemsOpenWhatTheyName() {
        MainActivity main = screen.open(null);
        main.findViewById(R.id.tbMenuMain).performClick();
        ViewGroup items = main.findViewById(R.id.drawer_item_container);
        // The drawer holds exactly eight items, and the indices clicked below depend on that
        // order.
        assertEquals(8, items.getChildCount());
        while (started(main) != null) {
            // drops what the start-up opened
        }

        items.getChildAt(1).performClick();
        // Lets 300 ms of looper time pass, so a start posted with a short delay is also counted.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(MyIpAddressActivity.class.getName(), started(main));

        items.getChildAt(6).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(AboutActivity.class.getName(), started(main));
    }

    @Test
    public void theFirstBoostInTheHourOpensTheResultWithBoostWifiFalse() {
        MainActivity main = screen.open(null);
        main.findViewById(R.id.ivHomeWifiBooster).performClick();
        Intent feature = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiFeatureActivity.class.getName(), feature.getComponent().getClassName());

        // Building the feature screen from the recorded intent runs it. Two seconds of looper time
        // later it must have finished itself and started the result screen with boost_wifi false.
        // The default of true in getBooleanExtra makes a missing extra fail too.
        WifiFeatureActivity step = Robolectric.buildActivity(WifiFeatureActivity.class, feature).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertTrue(step.isFinishing());
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiBoosterResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("boost_wifi", true));
    }

    @Test
    public void theSpeedTestGoesThroughTheAdScreenToTheFeatureScreen() {
        // The splash screen is set up before the main screen opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = screen.open(null);
        while (started(main) != null) {
            // drops what the start-up opened
        }

        main.findViewById(R.id.ivHomeSpeedTest).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(AdUnitActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdUnitActivity> adScreen = Robolectric.buildActivity(AdUnitActivity.class, ad).setup();
        // The main screen is paused and stopped while the ad covers it, then restarted and resumed
        // after the ad is destroyed. This matches the lifecycle around a full-screen activity. The
        // feature screen start is read only after that return.
        screen.last().pause().stop();
        ViewGroup page = (ViewGroup) ((ViewGroup) adScreen.get().findViewById(android.R.id.content)).getChildAt(0);
        // The second child of the ad page's content root is the one clicked, and that index
        // depends on the page's layout.
        page.getChildAt(1).performClick();
        adScreen.pause().stop().destroy();
        screen.last().restart().resume();

        assertEquals(WifiFeatureActivity.class.getName(), started(main));
    }

    @Test
    public void aPushMessageOpensTheMainScreenWhichRunsItsAction() {
        // The check-ip flag is passed as the string "true", not as a boolean.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyMessagingService.class)
                .putExtra("type", "activity").putExtra("action_check_ip", "true");
        // startCommand(0, 1) delivers the message with no flags and start id 1. The service must
        // start the main screen from the application context.
        Robolectric.buildService(MyMessagingService.class, message).create().startCommand(0, 1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // Only the extras of the recorded intent are reused, copied into a fresh main screen. That
        // screen must then open the IP screen by itself.
        MainActivity main = screen.open(opened.getExtras());
        assertEquals(MyIpAddressActivity.class.getName(), started(main));
    }

    @Test
    public void aNotificationWidgetActionRunsOnTheMainScreen() throws Exception {
        MainActivity main = screen.open(null);
        Intent service;
        // Skips the other services started during start-up until the widget service appears. If
        // the queue runs out first, getNextStartedService returns null and the test fails.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(NotificationWidgetService.class.getName()));
        Robolectric.buildService(NotificationWidgetService.class, service).create().startCommand(0, 1);
        Notification widget = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(NotificationWidgetService.NOTIFICATION_ID);
        // The widget notification must be ongoing, and its second action must be the Wi-Fi
        // booster.
        assertTrue((widget.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification.Action booster = widget.actions[1];
        assertEquals(main.getString(R.string.wifi_booster), booster.title.toString());
        while (started(main) != null) {
            // drops what the start-up opened
        }

        // Sending the pending intent only records a started activity. That intent is then handed
        // to the existing main screen as a new intent.
        booster.actionIntent.send();
        screen.last().newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WifiFeatureActivity.class.getName(), started(main));

        // A direct AUTO_BOOST intent must also open the feature screen, exactly once; the null
        // check that follows rules out a second start.
        screen.last().newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.AUTO_BOOST, true));
        assertEquals(WifiFeatureActivity.class.getName(), started(main));
        assertNull(started(main));
    }

    @Test
    public void aNewerReleaseIsOfferedOnceADayAndUpdateOpensTheStore() {
        // Makes a newer release available for this test only. finally clears the property so that
        // other tests do not inherit it.
        System.setProperty(LatestRelease.LATEST_RELEASE_PROPERTY, "2");
        try {
            MainActivity main = screen.open(null);
            assertEquals(1, updateOffers(main).size());
            AlertDialog offer = (AlertDialog) updateOffers(main).get(0);
            while (started(main) != null) {
                // drops what the start-up opened
            }
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Confirming the offer must open this package's store page through a market URI.
            assertEquals("market://details?id=vpn.client", shadowOf(main).getNextStartedActivity().getDataString());

            // The list of shown dialogs lasts for the whole test. So a count still at 1 after this
            // second open means the second launch on the same day added no offer.
            screen.open(null);
            assertEquals(1, updateOffers(main).size());
        } finally {
            System.clearProperty(LatestRelease.LATEST_RELEASE_PROPERTY);
        }
    }

    /**
     * Keeps the shown AlertDialogs whose message equals the update text. contentEquals compares
     * characters, because getMessage returns a CharSequence.
     */
    private static List<Dialog> updateOffers(Context context) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && context.getString(R.string.update_available)
                .contentEquals(((ShadowAlertDialog) shadowOf(d)).getMessage())).collect(Collectors.toList());
    }

    @Test
    public void theRatingPromptShowsOnTheSecondLaunch() {
        // The first launch counts itself as launch 1 and shows no prompt; the second open must
        // show it.
        MainActivity first = screen.open(null);
        assertFalse(ratingShown());
        assertEquals(1, AppPreferences.getInstance(first).getLaunchCount());

        screen.open(null);
        assertTrue(ratingShown());
    }

    /**
     * Looks for a currently showing AlertDialog titled literally "Rate us"; a dismissed one does
     * not count.
     */
    private static boolean ratingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing()
                    && "Rate us".contentEquals(((ShadowAlertDialog) shadowOf(dialog)).getTitle())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Covers connecting and disconnecting from the main screen. It checks the connected status and its
 * timer, the protocol chosen in settings, the summary opened after a confirmed disconnect, and the
 * disabled connect button when the network goes away. Looper time moves only when a test idles
 * with a duration, so the timer and any delayed work advance only at those points.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.caketube.AFConnectionService;
import com.caketube.Protocol;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;
import vpn.client.R;
import vpn.client.dialogs.VpnDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityVpnTest {
    private final MainScreen screen = new MainScreen();

    @After
    public void tearDown() {
        screen.closeAll();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserts the hh:mm:ss shape, using the text itself as the failure message, then converts the
     * reading to seconds. For example, "01:02:03" gives 3600 + 120 + 3 = 3723.
     */
    private static long seconds(String hhmmss) {
        assertTrue(hhmmss, hhmmss.matches("\\d\\d:\\d\\d:\\d\\d"));
        String[] parts = hhmmss.split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    /**
     * Opens a fresh main screen and presses connect once, idling so that the connect's posted work
     * runs.
     */
    private MainActivity connect() {
        MainActivity activity = screen.open(null);
        activity.findViewById(R.id.connectButton).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void connectReachesConnectedAndTheTimerTicks() {
        MainActivity activity = connect();

        assertEquals(AFConnectionService.VPNConnectionState.CONNECTED, AFConnectionService.getInstance().getVPNConnectionState());
        assertEquals("Status: Connected", text(activity, R.id.tv_status_connected));
        long before = seconds(text(activity, R.id.tv_time_connected));
        // Sixty-one minutes of looper time must add exactly 3660 seconds, which crosses the hour
        // field: 00:00:05 becomes 01:01:05.
        ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES);
        assertEquals(before + 61 * 60, seconds(text(activity, R.id.tv_time_connected)));
    }

    @Test
    public void theProtocolSwitchChoosesTheCredentialsProtocol() {
        MainActivity activity = screen.open(null);
        // With the protocol switch turned off, the credentials used for connecting must carry UDP.
        AppPreferences.getInstance(activity).setProtocolEnabled(false);
        activity.findViewById(R.id.connectButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Protocol.UDP, AFConnectionService.getInstance().getCredentials().getProtocol());
    }

    @Test
    public void disconnectThroughTheDialogOpensTheSummaryWithTheSession() {
        MainActivity activity = connect();
        // Traffic is set as (2048, 4096). The summary below must report 2048 as download and 4096
        // as upload.
        AFConnectionService.getInstance().setTrafficStats(new AFConnectionService.TrafficStats(2048, 4096));
        // No looper time passes between this reading and the disconnect, so time_used in whole
        // seconds must match it.
        long connectedFor = seconds(((TextView) activity.findViewById(R.id.tv_time_connected)).getText().toString());

        activity.findViewById(R.id.connectButton).performClick();
        // Pressing connect while connected starts the confirmation dialog for a result.
        // receiveResult then feeds RESULT_OK back, as if the user had confirmed.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VpnDialog.class.getName(), dialog.getComponent().getClassName());
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), summary.getComponent().getClassName());
        // A default of -1 makes a missing extra fail. time_used is in milliseconds, so it is
        // divided by 1000 before comparing.
        assertEquals(4096, summary.getLongExtra("upload_data", -1));
        assertEquals(2048, summary.getLongExtra("download_data", -1));
        assertEquals(connectedFor, summary.getLongExtra("time_used", -1) / 1000);
        assertEquals(AFConnectionService.VPNConnectionState.NOT_CONNECTED, AFConnectionService.getInstance().getVPNConnectionState());
    }

    @Test
    public void withoutNetworkConnectIsDisabledAndTheDialogShows() {
        MainActivity activity = screen.open(null);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus the connectivity broadcast reproduce losing the network, and
        // idling delivers the broadcast.
        shadowOf(manager).setActiveNetworkInfo(null);

        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        assertFalse(activity.findViewById(R.id.connectButton).isEnabled());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.no_network_connection),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

/*
 * Robolectric tests for MyIpAddressActivity, which looks up the public IP from the local mock
 * server and shows the address, flag, city line and phone model. Each test enqueues JSON or error
 * answers, starts an activity through start(), and waits until the progress view is no longer
 * visible before reading the views. Every started controller is kept in opened and destroyed after
 * the test. The last test drives three lookups in a row: a failed one, one from the retry button
 * and one from a VPN CONNECTED event on the default EventBus.
 */
package vpn.client.whatismyip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caketube.AFConnectionService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalServer;
import unnamed.VpnStateChangedEvent;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class MyIpAddressActivityTest {
    @Rule
    public final LocalServer local = new LocalServer();
    private final MockWebServer server = local.server;
    /**
     * Holds the controllers of every activity a test started, including the two separate
     * activities of the city/region test.
     */
    private final List<ActivityController<MyIpAddressActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroying each started activity ends its lifecycle after the test.
        // EventBus.getDefault() is one process-wide bus, so an activity left alive could still
        // receive events posted by a later test.
        opened.forEach(ActivityController::destroy);
    }

    private static String address(MyIpAddressActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtAddress)).getText().toString();
    }

    private static void waitForAnswer(MyIpAddressActivity activity) throws InterruptedException {
        // Loops while the progress view is visible, up to 100 times 50 ms. If a lookup never hides
        // the progress view, the loop ends after about 5 seconds and the next assertion fails
        // instead.
        for (int i = 0; i < 100 && activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private MyIpAddressActivity start() {
        ActivityController<MyIpAddressActivity> controller = Robolectric.buildActivity(MyIpAddressActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Enqueues the answer before starting the activity, because the lookup starts together with
     * the activity.
     */
    private MyIpAddressActivity open(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        MyIpAddressActivity activity = start();
        waitForAnswer(activity);
        return activity;
    }

    @Test
    public void showsTheIpFlagAndCityWithRegion() throws Exception {
        MyIpAddressActivity activity = open("{\"ip\":\"203.0.113.9\",\"country_code\":\"FR\",\"city\":\"Lyon\",\"region\":\"Rhone\"}");

        assertEquals("203.0.113.9", ((TextView) activity.findViewById(R.id.txtIp)).getText().toString());
        // When both city and region are present, the address line is the city, a comma and a
        // space, then the region.
        assertEquals("Lyon, Rhone", address(activity));
        assertEquals(R.drawable.flag_fr, shadowOf(((ImageView) activity.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId());
        assertEquals(android.os.Build.MODEL, ((TextView) activity.findViewById(R.id.tv_phoneModel_value)).getText().toString());
    }

    @Test
    public void aRegionOfNullShowsTheCountryNameAndAMissingCityTheRegion() throws Exception {
        // A region given as the literal text null falls back to the country name for JP, even
        // though a city is present. With no city field at all, the region alone is shown. Each
        // call starts a fresh activity with its own queued answer.
        assertEquals("Japan", address(open("{\"ip\":\"203.0.113.9\",\"country_code\":\"JP\",\"city\":\"Tokyo\",\"region\":\"null\"}")));
        assertEquals("Ontario", address(open("{\"ip\":\"203.0.113.9\",\"country_code\":\"CA\",\"region\":\"Ontario\"}")));
    }

    @Test
    public void anErrorShowsNotAvailableAndRetryAsksAgain() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502));
        MyIpAddressActivity activity = start();
        waitForAnswer(activity);
        // A 502 with no body leaves the address as N/A and makes the retry button visible.
        assertEquals("N/A", address(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());

        server.enqueue(new MockResponse().setBody("{\"ip\":\"203.0.113.9\",\"country_code\":\"DE\",\"city\":\"Berlin\",\"region\":\"Berlin\"}"));
        // Retry sends a new lookup, which takes the next queued answer.
        activity.findViewById(R.id.btn_retry).performClick();
        waitForAnswer(activity);
        assertEquals("Berlin, Berlin", address(activity));

        server.enqueue(new MockResponse().setBody("{\"ip\":\"203.0.113.10\",\"country_code\":\"US\",\"city\":\"Austin\",\"region\":\"Texas\"}"));
        // Posting a CONNECTED state on the default EventBus makes the activity look up its IP
        // again.
        EventBus.getDefault().post(new VpnStateChangedEvent(AFConnectionService.VPNConnectionState.CONNECTED));
        waitForAnswer(activity);
        assertEquals("Austin, Texas", address(activity));
        // Three answered requests match the three queued responses: the failed lookup, the retry
        // and the event. None of the three triggered an extra lookup.
        assertEquals(3, local.answered.get());
    }
}

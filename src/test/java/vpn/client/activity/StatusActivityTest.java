/*
 * Robolectric tests for StatusActivity. Each test queues one HTTP answer on the local mock server,
 * launches the activity with a fixed session in its intent extras, checks the summary the views
 * show at once, then polls until the asynchronous IP check writes its result. The open helper
 * fixes every extra except the country name, so the two activity tests differ only in that name
 * and in the queued answer. A third test calls the static size formatter directly, with no
 * activity.
 */
package vpn.client.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalServer;
import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
    /**
     * The rule provides the MockWebServer used below. Each test enqueues its response before
     * calling open(), so the answer is already waiting when the activity's IP lookup arrives.
     */
    @Rule
    public final LocalServer local = new LocalServer();
    private final MockWebServer server = local.server;

    /**
     * Polls the condition up to 100 times with a 50 ms sleep each, about 5 seconds at most. It
     * idles the main looper after each sleep so that results posted from a background thread reach
     * the views. It returns silently on timeout, which is why each call is followed by an
     * assertEquals that reports the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * time_used of 3_723_000 ms is 3600 + 120 + 3 seconds, so the timer reads 01:02:03. The upload
     * of 1536 bytes is 1536 / 1024 = 1.5 kB, and the download of 0 takes the zero case of
     * readableFileSize, shown as 0 KB.
     */
    private StatusActivity open(String countryName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)
                .putExtra("time_used", 3_723_000L)
                .putExtra("country_code", "de")
                .putExtra("country_name", countryName)
                .putExtra("upload_data", 1536L)
                .putExtra("download_data", 0L);
        // setup() runs create, start and resume, so the views are filled before the assertions
        // read them.
        return Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
    }

    private static String text(StatusActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsTheSessionFromItsExtrasAndTheIpTheServerAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ip\":\"203.0.113.7\",\"country_code\":\"DE\"}"));
        StatusActivity activity = open("Germany");

        assertEquals("01", text(activity, R.id.tv_hour_number));
        assertEquals("02", text(activity, R.id.tv_minute_number));
        assertEquals("03", text(activity, R.id.tv_second_number));
        // The upload unit is lowercase kB while the zero download shows uppercase KB, the same
        // pair that readableFileSize(-5) returns below; the test pins both spellings.
        assertEquals("1.5", text(activity, R.id.tv_upload_speed_value));
        assertEquals("kB", text(activity, R.id.tv_upload_speed_unit));
        assertEquals("0", text(activity, R.id.tv_download_speed_value));
        assertEquals("KB", text(activity, R.id.tv_download_speed_unit));
        assertEquals(activity.getString(R.string.mob_status_connected_body, "Germany"), text(activity, R.id.tv_connected_to));
        // Country code de selects the flag_de drawable; the shadow reports which resource id the
        // ImageView's drawable was created from.
        assertEquals(R.drawable.flag_de, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_country_flag)).getDrawable()).getCreatedFromResId());

        String expected = activity.getString(R.string.your_ip, "203.0.113.7");
        // The IP text is set only after the server's answer comes back, so the test waits for it
        // instead of asserting straight away.
        waitFor(() -> text(activity, R.id.tv_check_ip).equals(expected));
        assertEquals(expected, text(activity, R.id.tv_check_ip));
    }

    @Test
    public void anEmptyCountryNameShowsTheNearestLocationAndAServerErrorTheFailure() throws Exception {
        // A 500 status still counts as a failed check even though it has a body, so the IP line
        // ends as check_ip_failed rather than showing an address.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // An empty country name falls back to the mob_nearest_location string, placed inside the
        // same mob_status_connected_body template.
        StatusActivity activity = open("");

        assertEquals(activity.getString(R.string.mob_status_connected_body, activity.getString(R.string.mob_nearest_location)),
                text(activity, R.id.tv_connected_to));
        String failed = activity.getString(R.string.check_ip_failed);
        waitFor(() -> text(activity, R.id.tv_check_ip).equals(failed));
        assertEquals(failed, text(activity, R.id.tv_check_ip));
    }

    @Test
    public void readableFileSizeStepsBy1024() {
        // -5 bytes gives 0 KB, like the zero download above. 500 bytes is below the 1024 step, so
        // it stays in B with no fraction.
        assertArrayEquals(new String[]{"0", "KB"}, StatusActivity.readableFileSize(-5));
        assertArrayEquals(new String[]{"500", "B"}, StatusActivity.readableFileSize(500));
    }
}

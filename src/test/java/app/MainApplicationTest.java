/*
 * Runs under Robolectric, which creates the application itself, and checks what startup leaves
 * behind: the static instance is this app, the client service and several singletons exist, two
 * SDKs report themselves initialised, and the first service start recorded is MyJobservice tagged
 * "SURFVPN-JOB".
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrevel.CalreVel;
import com.firebase.jobdispatcher.JobService;
import com.obrario.AppKitManager;

import net.appstacks.common.latestrelease.LatestRelease;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteFlags;
import unnamed.SdkBootstrap;
import vpn.client.service.MyJobservice;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startUpInitialisesTheServicesAndSchedulesTheJob() {
        // The cast holds only when Robolectric builds MainApplication as the application class.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        assertSame(app, MainApplication.getInstance());
        assertNotNull(app.getClientService());
        assertNotNull(CalreVel.getInstance());
        assertNotNull(RemoteFlags.getInstance());
        assertNotNull(SdkBootstrap.getInstance());
        assertTrue(AppKitManager.isInitialized());
        assertTrue(LatestRelease.isInitialized());

        // getNextStartedService returns the earliest start not yet read, so this requires the
        // job's start to be the first service start recorded.
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(MyJobservice.class.getName(), job.getComponent().getClassName());
        assertEquals("SURFVPN-JOB", job.getStringExtra(JobService.EXTRA_TAG));
    }
}

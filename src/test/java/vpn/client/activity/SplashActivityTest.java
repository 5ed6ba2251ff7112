/*
 * Walks the launcher path from start to finish. The manifest's launch intent must open the splash
 * screen, and each of its three onboarding pages is shown and advanced by its first button. An ad
 * screen follows, and its first button leads back to the splash. The splash must then start the
 * main screen and finish.
 */
package vpn.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Collects TextViews, including Buttons as subclasses, depth-first in child order. Visibility
     * is not checked, so hidden texts count too.
     */
    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<TextView> texts(Activity activity) {
        List<TextView> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static boolean shows(Activity activity, int string) {
        return texts(activity).stream().anyMatch(t -> t.getText().toString().equals(activity.getString(string)));
    }

    @Test
    public void theLauncherPagesThroughTheOnboardingAndTheAdIntoTheMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Activity splash = controller.get();

        int[] titles = {R.string.onboarding1_title, R.string.onboarding2_title, R.string.onboarding3_title};
        for (int title : titles) {
            assertTrue(shows(splash, title));
            // The first Button in tree order advances to the next page.
            texts(splash).stream().filter(t -> t instanceof Button).findFirst().get().performClick();
        }

        Intent ad = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdUnitActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdUnitActivity> adScreen = Robolectric.buildActivity(AdUnitActivity.class, ad).setup();
        // The splash is paused and stopped while the ad is on top, then restarted and resumed once
        // the ad is destroyed.
        controller.pause().stop();
        texts(adScreen.get()).stream().filter(t -> t instanceof Button).findFirst().get().performClick();
        adScreen.pause().stop().destroy();
        controller.restart().resume();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Runs the app's launch under Robolectric from a plain main method. main hands the nested Run
 * class to JUnit, and Run's one test builds the chosen activity, lets its start-up work settle,
 * then walks its view tree. Failures go to standard error as stack traces, and the exit code is 0
 * on success and 1 on failure.
 */
package vpn.client;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's run command: Robolectric plays Android's part. It creates the application from
 * the manifest, starts the launcher activity (or the activity named by -Dactivity=...), and
 * prints the texts the screen shows, one per line.
 */
public class AppLauncher {
    public static void main(String[] args) {
        // Set before JUnit creates the Robolectric runner, so the setting is in force for the
        // whole run below.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void launch() throws Exception {
            // Without -Dactivity, the manifest's launcher entry is used. Otherwise the value must
            // be a fully qualified class name, or Class.forName throws and the run fails.
            String name = System.getProperty("activity");
            Intent intent;
            if (name == null || name.isEmpty()) {
                PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
                intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            } else {
                intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            }
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so the printed tree is
            // the first screen a user sees. Idling the main looper then runs the work the activity
            // posted.
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        }

        /**
         * Walks depth-first in child order. An invisible or gone view hides its whole subtree, and
         * empty texts are skipped. Buttons and other TextView subclasses print too.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}

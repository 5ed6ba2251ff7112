/*
 * Robolectric test that hosts a ShareLayout in a bare Activity, clicks its share buttons and reads
 * each intent the activity starts from the Robolectric shadow. Each of the four app buttons must
 * start an ACTION_SEND aimed at one package. The more button must start a chooser wrapping a send
 * intent whose text embeds the share link for this app's package.
 */
package vpn.client.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import vpn.client.R;

@RunWith(RobolectricTestRunner.class)
public class ShareLayoutTest {
    @Test
    public void eachButtonSharesToTheAppItNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareLayout layout = new ShareLayout(activity);
        activity.setContentView(layout);
        // buttons and packages are parallel arrays: the button at index i must target the package
        // at the same index.
        int[] buttons = {R.id.btn_share_fb, R.id.btn_share_insta, R.id.btn_share_twitter, R.id.btn_share_wechat};
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.tencent.mm"};

        for (int i = 0; i < buttons.length; i++) {
            layout.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the oldest recorded intent, so each pass reads only
            // the intent from its own click. A click that started nothing would give null and fail
            // on getAction.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, started.getAction());
            assertEquals(packages[i], started.getPackage());
        }

        layout.findViewById(R.id.btn_share_more).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT. The expected text nests
        // share_link, formatted with the package name, inside share_text.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text,
                activity.getString(R.string.share_link, activity.getPackageName())), shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}

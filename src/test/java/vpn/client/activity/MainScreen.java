package vpn.client.activity;

import android.content.Intent;
import android.os.Bundle;

import com.caketube.AFConnectionService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: opens main screens as the app does and closes them, with the VPN left off. */
class MainScreen {
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    MainActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The controller of the screen opened last, to pause and resume it. */
    ActivityController<MainActivity> last() {
        return opened.get(opened.size() - 1);
    }

    void closeAll() {
        AFConnectionService.getInstance().disconnect();
        ShadowLooper.idleMainLooper();
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }
}

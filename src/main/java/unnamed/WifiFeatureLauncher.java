package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the screen of a Wi-Fi feature (1 protector, 2 booster, 3 speed test). That screen runs
 * the feature's step, shows the native ad of the options, and hands itself to the result
 * listener when the step is done.
 */
public final class WifiFeatureLauncher {
    private static final WifiFeatureLauncher INSTANCE = new WifiFeatureLauncher();

    /** Told with the feature's screen, which the listener closes, and the ad's state. */
    public interface OnResultListener {
        void onResult(Activity featureActivity, boolean adShown, boolean adLoaded);
    }

    private int feature;
    private boolean enabled = true;
    private WifiBoosterOptions options = new WifiBoosterOptions();
    private OnResultListener listener;

    private WifiFeatureLauncher() {
    }

    public static WifiFeatureLauncher getInstance() {
        return INSTANCE;
    }

    public WifiFeatureLauncher setFeature(int feature) {
        this.feature = feature;
        this.options = new WifiBoosterOptions();
        return this;
    }

    public WifiFeatureLauncher setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public WifiFeatureLauncher setOptions(WifiBoosterOptions options) {
        this.options = options;
        return this;
    }

    public WifiFeatureLauncher setOnResultListener(OnResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Activity activity) {
        if (enabled) {
            activity.startActivity(new Intent(activity, WifiFeatureActivity.class).putExtra(WifiFeatureActivity.EXTRA_FEATURE, feature));
        }
    }

    int getFeature() {
        return feature;
    }

    WifiBoosterOptions getOptions() {
        return options;
    }

    OnResultListener getListener() {
        return listener;
    }
}

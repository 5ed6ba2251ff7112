/*
 * Runs one Wi-Fi feature's screen. onCreate picks the step text from the feature extra, loads a
 * native ad when the launcher's options carry a builder, and schedules finishStep. onDestroy
 * cancels that pending step and destroys the ad.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdView;
import com.calrevel.nativead.template.TemplateStyle;

import vpn.client.R;

/**
 * WifiFeatureLauncher's screen: shows the feature's step while it runs (two seconds) with the
 * given native ad, then hands itself to the launcher's result listener.
 */
public class WifiFeatureActivity extends AppCompatActivity {
    static final String EXTRA_FEATURE = "feature";
    /**
     * Indexed by feature minus one: 1 is the protector, 2 the booster and 3 the speed test.
     */
    private static final int[] STEPS = {R.string.step_protector, R.string.step_booster, R.string.step_speed_test};

    private final Handler handler = new Handler();
    private MatrixNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_feature);
        // A missing extra means feature 1. The index clamps the feature to 1..3 and then subtracts
        // one. Feature 5 gives min(5,3)-1 = 2, the speed test text, and feature 0 gives max(0,-1)
        // = 0, the protector text.
        int feature = getIntent().getIntExtra(EXTRA_FEATURE, 1);
        ((TextView) findViewById(R.id.tv_step)).setText(STEPS[Math.max(0, Math.min(feature, STEPS.length) - 1)]);

        WifiBoosterOptions options = WifiFeatureLauncher.getInstance().getOptions();
        // With no builder, nativeAd stays null, so finishStep reports the ad as not loaded and
        // onDestroy has nothing to destroy.
        if (options.getNativeAdBuilder() != null) {
            nativeAd = options.getNativeAdBuilder()
                    .setAdView((MatrixNativeAdView) findViewById(R.id.layout_ad_container), options.getAdViewListener())
                    .setTemplateStyle(TemplateStyle.INFEED_3_NEW)
                    .build();
            nativeAd.load();
        }
        handler.postDelayed(this::finishStep, 2000L);
    }

    private void finishStep() {
        WifiFeatureLauncher.OnResultListener listener = WifiFeatureLauncher.getInstance().getListener();
        if (listener != null) {
            // adShown is always false here. adLoaded is true only when an ad was built and had
            // loaded by the time the step ends.
            listener.onResult(this, false, nativeAd != null && nativeAd.isAdLoaded());
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message keeps finishStep from running on a destroyed screen when
        // the user leaves within the two seconds.
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Logs native ad callbacks under event names prefixed by the owning activity's simple class name,
 * taken once at construction, so the same listener class yields separate counts per screen.
 */
package unnamed;

import android.app.Activity;

import com.calrevel.Channel;
import com.calrevel.nativead.GenericNativeAd;
import com.calrevel.nativead.MatrixNativeAdListener;

/**
 * Records a screen's native ad events.
 */
public class NativeAdListener implements MatrixNativeAdListener {
    private final String screen;

    public NativeAdListener(Activity activity) {
        // Only the class name is kept, not the activity itself.
        this.screen = activity.getClass().getSimpleName();
    }

    @Override
    public void onAdLoaded(GenericNativeAd ad) {
        Analytics.getInstance().logEvent(screen + "_native_loaded");
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {
        Analytics.getInstance().logEvent(screen + "_native_clicked");
    }

    @Override
    public void onAdImpression(GenericNativeAd ad) {
        Analytics.getInstance().logEvent(screen + "_native_impression");
    }

    @Override
    public void onAdFailedToLoad(GenericNativeAd ad, Channel channel, String type, int errorCode) {
        // For example, MainActivity failing with code 2 logs MainActivity_native_failed_2.
        Analytics.getInstance().logEvent(screen + "_native_failed_" + errorCode);
    }
}

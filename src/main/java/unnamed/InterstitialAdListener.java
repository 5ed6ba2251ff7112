/*
 * Logs each interstitial ad callback under a fixed analytics event name; a failed load appends the
 * numeric error code, so each code is counted as its own event. Subclasses such as ExitAdListener
 * call super to keep this logging before their own behaviour.
 */
package unnamed;

import com.calrevel.Channel;
import com.calrevel.interstitial.GenericInterstitialAd;
import com.calrevel.interstitial.MatrixInterstitialAdListener;

/** Records the main screen's interstitial events. */
public class InterstitialAdListener implements MatrixInterstitialAdListener {
    @Override
    public void onAdLoaded(GenericInterstitialAd ad) {
        Analytics.getInstance().logEvent("interstitial_loaded");
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
        Analytics.getInstance().logEvent("interstitial_clicked");
    }

    @Override
    public void onAdImpression(GenericInterstitialAd ad) {
        Analytics.getInstance().logEvent("interstitial_impression");
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
        Analytics.getInstance().logEvent("interstitial_dismissed");
    }

    @Override
    public void onAdFailedToLoad(GenericInterstitialAd ad, Channel channel, String type, int errorCode) {
        // For example, error code 3 logs interstitial_failed_3.
        Analytics.getInstance().logEvent("interstitial_failed_" + errorCode);
    }
}

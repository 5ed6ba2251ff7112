package unnamed;

import com.calrevel.interstitial.GenericInterstitialAd;

import vpn.client.activity.MainActivity;

/** The exit interstitial: once the user is through with it, the app's main screen closes. */
public class ExitAdListener extends InterstitialAdListener {
    private final MainActivity activity;

    public ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
        super.onAdClicked(ad);
        activity.finish();
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
        super.onAdDismissed(ad);
        activity.finish();
    }
}

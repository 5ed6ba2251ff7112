/*
 * Adds visibility control of the main screen's ad container to the per-screen native-ad analytics:
 * each callback lets the superclass log the event first, then a load shows the container and a
 * failed load hides it with GONE so it takes no layout space.
 */
package unnamed;

import android.view.View;

import com.calrevel.Channel;
import com.calrevel.nativead.GenericNativeAd;

import vpn.client.activity.MainActivity;

/** The home screen's native ad: its container shows while an ad is loaded and hides otherwise. */
public class HomeNativeAdListener extends NativeAdListener {
    private final MainActivity activity;

    public HomeNativeAdListener(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(GenericNativeAd ad) {
        super.onAdLoaded(ad);
        activity.layoutAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(GenericNativeAd ad, Channel channel, String type, int errorCode) {
        super.onAdFailedToLoad(ad, channel, type, errorCode);
        activity.layoutAdContainer.setVisibility(View.GONE);
    }
}

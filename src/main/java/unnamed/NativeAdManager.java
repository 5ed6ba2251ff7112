/*
 * Builds and loads a native ad into the activity's ad layout on construction, unless the user is
 * ad-free or the remote flag turns the placement off. destroy hands the ad to the destroyer.
 */
package unnamed;

import com.calrevel.channel.admob.AdMobNativeOptions;
import com.calrevel.channel.appkit.SMAXNativeOptions;
import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.template.TemplateStyle;
import com.calrevel.util.AdDestroyer;

import vpn.client.whatismyip.MyIpAddressActivity;

public final class NativeAdManager {
    private MyIpAddressActivity activity;
    private AdConfig config;
    private MatrixNativeAd nativeAd;

    public NativeAdManager(MyIpAddressActivity activity) {
        this.activity = activity;
        this.config = RemoteFlags.getInstance();
        loadAd();
    }

    private void loadAd() {
        // When this check fails, nativeAd stays null and destroy receives null.
        if (!AppPreferences.getInstance(this.activity).isAdFree() && RemoteFlags.getInstance().isAdEnabled("nt_check_my_ip_live")) {
            // Options come from remote config keys for this placement, with the priority under a
            // separate p_-prefixed key. The ad renders into activity.layoutAd with a fixed
            // template and a view listener bound to the activity.
            this.nativeAd = new MatrixNativeAd.Builder(this.activity).setEnabled(this.config.isAdEnabled("nt_check_my_ip_live")).setAdMobOptions(new AdMobNativeOptions.Builder().setEnabled(this.config.isAdMobEnabled("nt_check_my_ip_live")).setAdUnitId(this.config.getAdUnitId("nt_check_my_ip", "Y2EtYXBwLXB1Yi0wMDAwMDAwMDAwMDAwMDAvMDAwMDAwMDAwMA==")).build()).setSMAXOptions(new SMAXNativeOptions.Builder().setEnabled(this.config.isSmaxEnabled("nt_check_my_ip_live")).build()).setAdPlacementName("my_ip").setAdPriority(this.config.getAdPriority("p_nt_check_my_ip")).setAdView(this.activity.layoutAd, new NativeAdViewListener(this.activity)).setTemplateStyle(TemplateStyle.INFEED_3_NEW).build();
            this.nativeAd.load();
        }
    }

    public void destroy() {
        AdDestroyer.destroy(this.nativeAd);
    }
}

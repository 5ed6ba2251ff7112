/*
 * Builds and loads one interstitial ad for the my-IP screen as soon as the constructor runs,
 * unless the user is ad-free or remote flags turn the placement off. Separate option objects for
 * each network are built from the remote config and combined into one multi-network ad. show
 * displays the ad only after it reports loaded, and destroy passes whatever field is held to the
 * destroyer.
 */
package unnamed;

import com.calrevel.channel.admob.AdMobInterstitialOptions;
import com.calrevel.channel.appkit.SMAXInterstitialOptions;
import com.calrevel.channel.unity.UnityInterstitialOptions;
import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.util.AdDestroyer;

import vpn.client.whatismyip.MyIpAddressActivity;

public final class InterstitialAdManager {
    private AdMobInterstitialOptions admobOptions;
    private MyIpAddressActivity activity;
    private AdConfig config;
    private MatrixInterstitialAd interstitialAd;
    private SMAXInterstitialOptions smaxOptions;

    private UnityInterstitialOptions unityOptions;

    public InterstitialAdManager(MyIpAddressActivity activity) {
        this.activity = activity;
        this.config = RemoteFlags.getInstance();
        loadAd();
    }

    private void loadAd() {
        // When this check fails, every ad field stays null. isAdLoaded then returns false, and
        // destroy receives null.
        if (!AppPreferences.getInstance(this.activity).isAdFree() && RemoteFlags.getInstance().isAdEnabled("it_exit_my_ip_live")) {
            this.admobOptions = new AdMobInterstitialOptions.Builder().setEnabled(this.config.isAdMobEnabled("it_exit_my_ip_live")).setAdUnitId(this.config.getAdUnitId("it_exit_my_ip", "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk=")).setDeviceList(DeviceListProvider.getDeviceList()).build();
            this.smaxOptions = new SMAXInterstitialOptions.Builder().setEnabled(this.config.isSmaxEnabled("it_exit_my_ip_live")).build();
            // This option set uses the fixed unit id "video" rather than a config lookup.
            this.unityOptions = new UnityInterstitialOptions.Builder().setAdUnitId("video").setEnabled(RemoteFlags.getInstance().isUnityEnabled("it_exit_my_ip_live")).build();
            // The priority is read from a separate p_-prefixed key, not the live flag key used for
            // the enabled checks.
            this.interstitialAd = new MatrixInterstitialAd.Builder(this.activity).setEnabled(this.config.isAdEnabled("it_exit_my_ip_live")).setAdMobOptions(this.admobOptions).setSMAXOptions(this.smaxOptions).setUnityOptions(this.unityOptions).setAdPriority(this.config.getAdPriority("p_it_exit_my_ip")).setAdPlacementName("my_ip").build();
            this.interstitialAd.load();
        }
    }

    public boolean isAdLoaded() {
        // The null check covers the case where loadAd skipped building the ad, so show then does
        // nothing.
        return this.interstitialAd != null && this.interstitialAd.isAdLoaded();
    }

    public void destroy() {
        AdDestroyer.destroy(this.interstitialAd);
    }

    public void show() {
        if (isAdLoaded()) {
            this.interstitialAd.show();
        }
    }
}

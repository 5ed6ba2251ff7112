/*
 * Supplies an onboarding splash screen's look and its ads to the superclass through two overridden
 * factory methods. a() builds the background, the title and message text styles, three onboarding
 * pages and the activity to open afterwards. b() builds the ad setup from remote flags, with one
 * native and one interstitial builder. Each ad builder returns null when the user is ad-free or
 * the placement's flag is off. onCreate also starts the video-ad SDK, and a(TextView) applies a
 * shared text style.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.calrevel.channel.admob.AdMobInterstitialOptions;
import com.calrevel.channel.admob.AdMobNativeOptions;
import com.calrevel.channel.appkit.SMAXNativeOptions;
import com.calrevel.channel.unity.UnityConfiguration;
import com.calrevel.channel.unity.UnityInterstitialOptions;
import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.nativead.MatrixNativeAd;

import java.util.ArrayList;
import java.util.List;

import net.appstacks.support.ui.ObSplashActivity;
import net.appstacks.support.ui.TextConfig;

import unnamed.AppPreferences;
import unnamed.RemoteFlags;
import unnamed.TextStyler;
import unnamed.SplashConfigBuilder;
import unnamed.OnboardingItem;
import unnamed.SplashAdConfigBuilder;
import unnamed.DeviceListProvider;
import unnamed.NativeAdViewListener;

import vpn.client.R;

public class SplashActivity extends ObSplashActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUnitySdk();
    }

    // Splash and onboarding screen configuration
    @Override
    public SplashConfigBuilder a() {
        // Title text is white at the extra-extra-large size; the message config sets only a medium
        // size.
        TextConfig titleConfig = new TextConfig();
        titleConfig.a(R.color.colorTextWhite);
        titleConfig.b(R.dimen.textXXLarge);

        TextConfig messageConfig = new TextConfig();
        messageConfig.b(R.dimen.textMedium);

        return new SplashConfigBuilder()
                .setBackground(R.drawable.splash_background)
                .setTitleConfig(titleConfig)
                .setMessageConfig(messageConfig)
                .setOnboardingItems(buildOnboardingItems())
                .setMainActivity(MainActivity.class);
    }

    private List<OnboardingItem> buildOnboardingItems() {
        List<OnboardingItem> items = new ArrayList<>();

        // The same two config objects are handed to each of the three pages.
        TextConfig buttonConfig = new TextConfig();
        buttonConfig.a(true);
        buttonConfig.a(R.color.dafaultPrimary);

        TextConfig conf = new TextConfig();
        conf.a(R.color.colorTextWhite);

        // Pages are added in the order one, two, three, each with its own title, message and
        // picture resource.
        items.add(new OnboardingItem(getString(R.string.onboarding1_title),
                getString(R.string.onboarding1_message),
                R.drawable.onboarding1, buttonConfig, conf));

        items.add(new OnboardingItem(getString(R.string.onboarding2_title),
                getString(R.string.onboarding2_message),
                R.drawable.onboarding2, buttonConfig, conf));

        items.add(new OnboardingItem(getString(R.string.onboarding3_title),
                getString(R.string.onboarding3_message),
                R.drawable.onboarding3, buttonConfig, conf));

        return items;
    }

    // Ads shown on the splash screen
    @Override
    public SplashAdConfigBuilder b() {
        // Either ad builder may be null here, and it is passed on unchanged.
        return new SplashAdConfigBuilder()
                .setSplashAdConfig(RemoteFlags.getInstance().getSplashAdConfig())
                .setNativeAdViewListener(new NativeAdViewListener(this))
                .setNativeAdBuilder(buildNativeAd())
                .setInterstitialAdBuilder(buildInterstitialAd());
    }

    @Nullable
    private MatrixNativeAd.Builder buildNativeAd() {
        AppPreferences preferences = AppPreferences.getInstance(this);
        // Ad-free users get no native splash ad, and this check comes before any remote flag is
        // read.
        if (preferences.isAdFree()) return null;

        RemoteFlags flags = RemoteFlags.getInstance();
        // The "_live" key gates the whole placement, and the same key is then used to enable each
        // network within it.
        if (!flags.isAdEnabled("nt_splash_live")) return null;

        return new MatrixNativeAd.Builder(this)
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setAdUnitId(flags.getAdUnitId("nt_splash", "Y2EtYXBwLXB1Yi0wMDAwMDAwMDAwMDAwMDAvMDAwMDAwMDAwMA=="))
                        .setEnabled(flags.isAdMobEnabled("nt_splash_live"))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(flags.isSmaxEnabled("nt_splash_live"))
                        .build())
                .setAdPriority(flags.getAdPriority("p_nt_splash"))
                .setAdPlacementName("splash");
    }

    @Nullable
    private MatrixInterstitialAd.Builder buildInterstitialAd() {
        AppPreferences preferences = AppPreferences.getInstance(this);
        if (preferences.isAdFree()) return null;

        RemoteFlags flags = RemoteFlags.getInstance();
        // These are the same two gates as the native builder, using the interstitial keys.
        if (!flags.isAdEnabled("it_splash_live")) return null;

        return new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setAdUnitId(flags.getAdUnitId("it_splash", "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk="))
                        .setEnabled(flags.isAdMobEnabled("it_splash_live"))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder()
                        .setAdUnitId("video")
                        .setEnabled(flags.isUnityEnabled("it_wifi_protector_live"))
                        .build())
                .setAdPriority(flags.getAdPriority("p_it_splash"))
                .setAdPlacementName("splash");
    }

    // Styles the given text view of the splash screen
    @Override
    public void a(TextView view) {
        // Styling errors are printed and swallowed, so a failure leaves the view unstyled instead
        // of crashing the splash.
        try {
            TextStyler.getInstance().style(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUnitySdk() {
        // Called from onCreate after super.onCreate, with a fixed game id string.
        UnityConfiguration.initSdk(this, "UNITY_GAME_ID");
    }
}

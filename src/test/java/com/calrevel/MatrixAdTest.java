/*
 * Drives MatrixInterstitialAd and MatrixNativeAd under Robolectric inside a TestActivity. Each ad
 * tries the channels of its priority list in order; the tests check which channel filled, which
 * listener events arrived and in what order, and for native ads what the bound view shows.
 * Interstitials carry AdMob and Unity options so that the priority list chooses between
 * Channel.GAD and Channel.UN.
 */
package com.calrevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calrevel.channel.admob.AdMobInterstitialOptions;
import com.calrevel.channel.admob.AdMobNativeOptions;
import com.calrevel.channel.appkit.SMAXNativeOptions;
import com.calrevel.channel.unity.UnityConfiguration;
import com.calrevel.channel.unity.UnityInterstitialOptions;
import com.calrevel.interstitial.GenericInterstitialAd;
import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.interstitial.MatrixInterstitialAdListener;
import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdView;
import com.calrevel.nativead.template.TemplateStyle;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NativeAdViewListener;
import vpn.client.R;
import vpn.client.activity.TestActivity;

@RunWith(RobolectricTestRunner.class)
public class MatrixAdTest {
    private Activity activity;
    /**
     * Callbacks append strings in arrival order; JUnit makes a new test object per test, so each
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final MatrixInterstitialAdListener listener = new MatrixInterstitialAdListener() {
        @Override
        public void onAdLoaded(GenericInterstitialAd ad) {
            // Records the channel that filled, for example "loaded UN".
            events.add("loaded " + ad.getChannel());
        }

        @Override
        public void onAdClicked(GenericInterstitialAd ad) {
            events.add("clicked");
        }

        @Override
        public void onAdImpression(GenericInterstitialAd ad) {
            events.add("impression");
        }

        @Override
        public void onAdDismissed(GenericInterstitialAd ad) {
            events.add("dismissed");
        }

        @Override
        public void onAdFailedToLoad(GenericInterstitialAd ad, Channel channel, String type, int errorCode) {
            // Only the error code is recorded; the channel and type arguments are dropped.
            events.add("failed " + errorCode);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    /**
     * The varargs order is the priority: interstitial(Channel.GAD, Channel.UN) tries GAD first,
     * then UN.
     */
    private MatrixInterstitialAd interstitial(Channel... priority) {
        return new MatrixInterstitialAd.Builder(activity)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder().setAdUnitId("unit").build())
                .setUnityOptions(new UnityInterstitialOptions.Builder().setAdUnitId("video").build())
                .setAdPriority(Arrays.asList(priority))
                .setAdPlacementName("test")
                .setListener(listener)
                .build();
    }

    @Test
    public void unityInterstitialLoadsShowsAndReportsItsEvents() {
        // Initialises the UN channel's SDK with id "game" before building the ad; the no-fill test
        // below does not.
        UnityConfiguration.initSdk(activity, "game");
        MatrixInterstitialAd ad = interstitial(Channel.UN);

        ad.load();
        assertTrue(ad.isAdLoaded());
        ad.show();
        // Under Robolectric show() only records an activity start; building AdUnitActivity from
        // that intent runs the ad screen, after which the test expects the clicked event and
        // isAdShowed.
        Robolectric.buildActivity(AdUnitActivity.class, shadowOf(activity).getNextStartedActivity()).setup();

        assertTrue(ad.isAdShowed());
        // The list must match exactly, so an extra impression or dismissed event, or a different
        // order, fails the test.
        assertEquals(Arrays.asList("loaded UN", "clicked"), events);
    }

    @Test
    public void aChannelWithoutAdapterFallsOverToTheNext() {
        UnityConfiguration.initSdk(activity, "game");
        MatrixInterstitialAd ad = interstitial(Channel.GAD, Channel.UN);

        ad.load();

        // GAD is tried first but gives nothing here, so the ad ends on UN and the listener hears a
        // single loaded event with no failure for GAD.
        assertEquals(Channel.UN, ad.getChannel());
        assertEquals(Arrays.asList("loaded UN"), events);
    }

    @Test
    public void whenNoChannelLoadsTheListenerHearsNoFill() {
        MatrixInterstitialAd ad = interstitial(Channel.GAD);

        ad.load();

        // With only GAD in the list and nothing filling, the listener gets exactly one failure
        // carrying MatrixAd.ERROR_NO_FILL.
        assertEquals(Arrays.asList("failed " + MatrixAd.ERROR_NO_FILL), events);
    }

    /**
     * smax turns the SMAX options on or off; the priority is GAD then SMAX, and the view listener
     * and INFEED_3_NEW template decide what is inflated into view.
     */
    private MatrixNativeAd nativeAd(MatrixNativeAdView view, boolean smax) {
        return new MatrixNativeAd.Builder(activity)
                .setAdMobOptions(new AdMobNativeOptions.Builder().setAdUnitId("unit").build())
                .setSMAXOptions(new SMAXNativeOptions.Builder().setEnabled(smax).build())
                .setAdPriority(Arrays.asList(Channel.GAD, Channel.SMAX))
                .setAdView(view, new NativeAdViewListener(activity))
                .setTemplateStyle(TemplateStyle.INFEED_3_NEW)
                .build();
    }

    @Test
    public void nativeAdFillsThroughSmaxAndItsTemplateShowsTheItem() {
        MatrixNativeAdView view = new MatrixNativeAdView(activity);
        MatrixNativeAd ad = nativeAd(view, true);

        ad.load();

        assertTrue(ad.isAdLoaded());
        // GAD gives nothing, so with SMAX enabled the ad fills from Channel.SMAX.
        assertEquals(Channel.SMAX, ad.getChannel());
        // The SMAX item is rendered into the template's title view, which the test expects to read
        // "Sample app".
        assertEquals("Sample app", ((TextView) view.findViewById(R.id.native_ad_title_view)).getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void nativeAdViewHidesWhenNoChannelFills() {
        MatrixNativeAdView view = new MatrixNativeAdView(activity);
        MatrixNativeAd ad = nativeAd(view, false);

        ad.load();

        assertFalse(ad.isAdLoaded());
        // With SMAX disabled no channel fills, and the view is set to GONE instead of being left
        // blank.
        assertEquals(View.GONE, view.getVisibility());
    }
}

/*
 * Gives a SmaxNativeAdView a layout and an empty SmaxGenericNativeAd marked as channel GAD, then
 * checks that destroy returns without throwing and leaves the view with no children.
 */
package com.obrario.thirdparty.core;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmaxNativeAdViewTest {
    @Test
    public void destroyAfterAGadAdThatCouldNotBeBoundDoesNotCrash() {
        SmaxNativeAdView view = new SmaxNativeAdView(RuntimeEnvironment.getApplication());
        view.setLayoutAd(new FrameLayout(RuntimeEnvironment.getApplication()));
        // An anonymous subclass with no overrides, so the ad has no content to put into the
        // layout.
        SmaxGenericNativeAd ad = new SmaxGenericNativeAd() {
        };
        ad.channel = SmaxChannel.GAD;

        view.setAdView(ad);
        view.destroy();

        assertEquals(0, view.getChildCount());
    }
}

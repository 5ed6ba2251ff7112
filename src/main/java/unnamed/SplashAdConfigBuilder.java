/*
 * Collects the splash screen's ad setup through chained setters, each returning the same instance,
 * and returns it through plain getters. Nothing here is checked, copied or built.
 */
package unnamed;

import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash screen's ads: which ad types it shows (RemoteFlags' splash config), the native ad's
 * image loader, and the two ad builders; a null builder means no ad of that type.
 */
public class SplashAdConfigBuilder {
    /**
     * Starts as an empty list, so a builder whose config was never set still yields a list to
     * iterate.
     */
    private List<String> splashAdConfig = new ArrayList<>();
    private MatrixNativeAdViewListener nativeAdViewListener;
    private MatrixNativeAd.Builder nativeAdBuilder;
    private MatrixInterstitialAd.Builder interstitialAdBuilder;

    public SplashAdConfigBuilder setSplashAdConfig(List<String> splashAdConfig) {
        // The list is stored by reference, so later changes by the caller show through
        // getSplashAdConfig, and passing null replaces the empty default with null.
        this.splashAdConfig = splashAdConfig;
        return this;
    }

    /**
     * Stays null unless set.
     */
    public SplashAdConfigBuilder setNativeAdViewListener(MatrixNativeAdViewListener nativeAdViewListener) {
        this.nativeAdViewListener = nativeAdViewListener;
        return this;
    }

    public SplashAdConfigBuilder setNativeAdBuilder(MatrixNativeAd.Builder nativeAdBuilder) {
        this.nativeAdBuilder = nativeAdBuilder;
        return this;
    }

    public SplashAdConfigBuilder setInterstitialAdBuilder(MatrixInterstitialAd.Builder interstitialAdBuilder) {
        this.interstitialAdBuilder = interstitialAdBuilder;
        return this;
    }

    public List<String> getSplashAdConfig() {
        return splashAdConfig;
    }

    public MatrixNativeAdViewListener getNativeAdViewListener() {
        return nativeAdViewListener;
    }

    public MatrixNativeAd.Builder getNativeAdBuilder() {
        return nativeAdBuilder;
    }

    public MatrixInterstitialAd.Builder getInterstitialAdBuilder() {
        return interstitialAdBuilder;
    }
}

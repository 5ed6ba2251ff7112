package unnamed;

import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdViewListener;

/** What a Wi-Fi feature screen shows besides its step: a native ad (none for a null builder). */
public class WifiBoosterOptions {
    private MatrixNativeAdViewListener adViewListener;
    private MatrixNativeAd.Builder nativeAdBuilder;

    public WifiBoosterOptions setAdViewListener(MatrixNativeAdViewListener adViewListener) {
        this.adViewListener = adViewListener;
        return this;
    }

    public WifiBoosterOptions setNativeAdBuilder(MatrixNativeAd.Builder nativeAdBuilder) {
        this.nativeAdBuilder = nativeAdBuilder;
        return this;
    }

    MatrixNativeAdViewListener getAdViewListener() {
        return adViewListener;
    }

    MatrixNativeAd.Builder getNativeAdBuilder() {
        return nativeAdBuilder;
    }
}

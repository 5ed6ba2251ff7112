/*
 * Holds an AdMob interstitial's unit id, enabled flag and test devices; the inherited builder
 * collects them and build() makes the options.
 */
package com.calrevel.channel.admob;

import com.calrevel.options.GenericOptions;

public class AdMobInterstitialOptions extends GenericOptions {
    private AdMobInterstitialOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends GenericOptions.Builder<Builder> {
        public AdMobInterstitialOptions build() {
            return new AdMobInterstitialOptions(this);
        }
    }
}

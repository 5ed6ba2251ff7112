/*
 * Holds a SMAX interstitial's unit id, enabled flag and test devices; the inherited builder
 * collects them and build() makes the options.
 */
package com.calrevel.channel.appkit;

import com.calrevel.options.GenericOptions;

public class SMAXInterstitialOptions extends GenericOptions {
    private SMAXInterstitialOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends GenericOptions.Builder<Builder> {
        public SMAXInterstitialOptions build() {
            return new SMAXInterstitialOptions(this);
        }
    }
}

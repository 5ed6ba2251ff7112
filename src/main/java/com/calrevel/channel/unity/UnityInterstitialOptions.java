/*
 * Holds a Unity interstitial's unit id, enabled flag and test devices; the inherited builder
 * collects them and build() makes the options.
 */
package com.calrevel.channel.unity;

import com.calrevel.options.GenericOptions;

public class UnityInterstitialOptions extends GenericOptions {
    private UnityInterstitialOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends GenericOptions.Builder<Builder> {
        public UnityInterstitialOptions build() {
            return new UnityInterstitialOptions(this);
        }
    }
}

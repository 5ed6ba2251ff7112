/*
 * Holds an AdMob native ad's unit id, enabled flag and test devices, set through the inherited
 * builder and fixed by build().
 */
package com.calrevel.channel.admob;

import com.calrevel.options.GenericOptions;

public class AdMobNativeOptions extends GenericOptions {
    private AdMobNativeOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends GenericOptions.Builder<Builder> {
        public AdMobNativeOptions build() {
            return new AdMobNativeOptions(this);
        }
    }
}

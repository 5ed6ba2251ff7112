/*
 * Holds a SMAX native ad's unit id, enabled flag and test devices, set through the inherited
 * builder and fixed by build().
 */
package com.calrevel.channel.appkit;

import com.calrevel.options.GenericOptions;

public class SMAXNativeOptions extends GenericOptions {
    private SMAXNativeOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends GenericOptions.Builder<Builder> {
        public SMAXNativeOptions build() {
            return new SMAXNativeOptions(this);
        }
    }
}

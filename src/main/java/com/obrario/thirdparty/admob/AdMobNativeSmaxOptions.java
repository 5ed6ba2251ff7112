/*
 * AdMob settings for SMAX, filled only through the Builder, which writes into one instance and
 * returns that same instance from build(); ids never set stay null.
 */
package com.obrario.thirdparty.admob;

import com.obrario.thirdparty.core.SmaxGenericOptions;

/** AdMob's app and placement ids for SMAX. */
public class AdMobNativeSmaxOptions extends SmaxGenericOptions {
    private String appId;
    private String placementId;

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public static class Builder {
        /**
         * The nested Builder can write the private fields of this instance directly.
         */
        private final AdMobNativeSmaxOptions options = new AdMobNativeSmaxOptions();

        public Builder setAppId(String appId) {
            options.appId = appId;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            options.placementId = placementId;
            return this;
        }

        public AdMobNativeSmaxOptions build() {
            return options;
        }
    }
}

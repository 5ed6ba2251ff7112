/*
 * A Builder writes straight into one instance and build() returns that same object, so a second
 * build() yields it again and later builder calls still change it.
 */
package com.calrevel.options;

/**
 * Which channel SDKs CalreVel starts, with their ids, and whether the library logs.
 */
public final class CalreVelOptions {
    /**
     * Public mutable fields; through the Builder only isInitGad, gadAppId and isLoggerEnabled can
     * be set, and the rest keep false or null.
     */
    public boolean isInitGad;
    public String gadAppId;
    public boolean isInitFAN;
    public boolean isInitYm;
    public String ymUnitId;
    public boolean isInitMvt;
    public String mvtAppId;
    public String mvtAppKey;
    public boolean isInitAl;
    public boolean isInitMp;
    public String mpUnitId;
    public boolean isInitDu;
    public String duJsonString;
    public boolean isInitSMAX;
    public Object thirdPartyAdConfigs;
    public boolean isLoggerEnabled;

    private CalreVelOptions() {
    }

    public static class Builder {
        private final CalreVelOptions options = new CalreVelOptions();

        /**
         * Giving an app id also switches AdMob start-up on; nothing in the Builder turns it off
         * again.
         */
        public Builder withAdMob(String appId) {
            options.isInitGad = true;
            options.gadAppId = appId;
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            options.isLoggerEnabled = enabled;
            return this;
        }

        public CalreVelOptions build() {
            return options;
        }
    }
}

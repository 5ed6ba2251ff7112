/*
 * Names each supported ad network and maps it to the fully qualified names of its ad
 * implementation and options classes, one pair of methods per ad format. Each method returns an
 * empty string for a network that has no class for that format, so callers must check before using
 * the name. The names are plain strings under com.calrevel.channel, so a renamed or missing class
 * only shows up when something tries to load it. fromString turns a stored label back into a
 * constant.
 */
package com.calrevel;

public enum Channel {
    FAN("fan"),
    GAD("gad"),
    YM("ym"),
    MVT("mvt"),
    AL("al"),
    MP("mp"),
    DAP("dap"),
    SMAX("smax"),
    UN("un");

    /**
     * The short code returned by getName and matched by fromString.
     */
    private String label;

    Channel(String label) {
        this.label = label;
    }

    /**
     * Comparison ignores case, so "GAD" and "gad" both give GAD. Input that matches no label,
     * including null, because equalsIgnoreCase(null) is false, throws IllegalArgumentException
     * rather than returning null.
     */
    public static Channel fromString(String name) {
        for (Channel e : Channel.values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                return e;
            }
        }

        throw new IllegalArgumentException("No constant with text " + name + " found!");
    }

    /**
     * YM, GAD and FAN all map to the same YeahMobi appwall class; every other channel has no
     * appwall.
     */
    public String getAppwallClassName() {
        switch (this) {
            case YM:
            case GAD:
            case FAN:
                return "com.calrevel.channel.yeahmobi.YeahMobiAppwallCalreVel";
            default:
                return "";
        }
    }

    /**
     * Covers the same three channels as getAppwallClassName and likewise points all of them at the
     * YeahMobi options class.
     */
    public String getAppwallOptionClassName() {
        switch (this) {
            case GAD:
            case YM:
            case FAN:
                return "com.calrevel.channel.yeahmobi.YeahMobiAppwallOptions";
            default:
                return "";
        }
    }

    /**
     * Every constant has an interstitial class; the default branch only matters for constants
     * added later.
     */
    public String getInterstitialClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobInterstitialCalreVel";
            case FAN:
                return "com.calrevel.channel.fan.FANInterstitialCalreVel";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiInterstitialCalreVel";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaInterstitialCalreVel";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinInterstitialCalreVel";
            case MP:
                return "com.calrevel.channel.mopub.MoPubInterstitialCalreVel";
            case DAP:
                return "com.calrevel.channel.du.DUInterstitialCalreVel";
            case SMAX:
                return "com.calrevel.channel.appkit.SMAXInterstitialCalreVel";
            case UN:
                return "com.calrevel.channel.unity.UnityInterstitialCalreVel";
            default:
                return "";
        }
    }

    /**
     * Pairs one to one with getInterstitialClassName, covering the same nine channels.
     */
    public String getInterstitialOptionsClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobInterstitialOptions";
            case FAN:
                return "com.calrevel.channel.fan.FANInterstitialOptions";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiInterstitialOptions";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaInterstitialOptions";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinInterstitialOptions";
            case MP:
                return "com.calrevel.channel.mopub.MoPubInterstitialOptions";
            case DAP:
                return "com.calrevel.channel.du.DUInterstitialOptions";
            case SMAX:
                return "com.calrevel.channel.appkit.SMAXInterstitialOptions";
            case UN:
                return "com.calrevel.channel.unity.UnityInterstitialOptions";
            default:
                return "";
        }
    }

    public String getName() {
        return label;
    }

    /**
     * Every channel except UN has a native class; UN returns an empty string.
     */
    public String getNativeClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobNativeCalreVel";
            case FAN:
                return "com.calrevel.channel.fan.FANNativeCalreVel";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaNativeCalreVel";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiNativeCalreVel";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinNativeCalreVel";
            case MP:
                return "com.calrevel.channel.mopub.MoPubNativeCalreVel";
            case DAP:
                return "com.calrevel.channel.du.DUNativeCalreVel";
            case SMAX:
                return "com.calrevel.channel.appkit.SMAXNativeCalreVel";
            default:
                return "";
        }
    }

    /**
     * Only GAD, FAN, MVT, YM and AL have a native manager; MP, DAP, SMAX and UN return an empty
     * string.
     */
    public String getNativeManagerClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobNativeManagerCalreVel";
            case FAN:
                return "com.calrevel.channel.fan.FANNativeManagerCalreVel";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaNativeManagerCalreVel";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiNativeManagerCalreVel";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinNativeManagerCalreVel";
            default:
                return "";
        }
    }

    /**
     * Covers the same five channels as getNativeManagerClassName.
     */
    public String getNativeManagerOptionsClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobNativeManagerOptions";
            case FAN:
                return "com.calrevel.channel.fan.FANNativeManagerOptions";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaNativeManagerOptions";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiNativeManagerOptions";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinNativeManagerOptions";
            default:
                return "";
        }
    }

    /**
     * Covers the same eight channels as getNativeClassName, so UN again returns an empty string.
     */
    public String getNativeOptionsClassName() {
        switch (this) {
            case GAD:
                return "com.calrevel.channel.admob.AdMobNativeOptions";
            case FAN:
                return "com.calrevel.channel.fan.FANNativeOptions";
            case MVT:
                return "com.calrevel.channel.mobvista.MobVistaNativeOptions";
            case YM:
                return "com.calrevel.channel.yeahmobi.YeahMobiNativeOptions";
            case AL:
                return "com.calrevel.channel.applovin.AppLovinNativeOptions";
            case MP:
                return "com.calrevel.channel.mopub.MoPubNativeOptions";
            case DAP:
                return "com.calrevel.channel.du.DUNativeOptions";
            case SMAX:
                return "com.calrevel.channel.appkit.SMAXNativeOptions";
            default:
                return "";
        }
    }
}

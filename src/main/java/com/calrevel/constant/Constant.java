/*
 * Defines string constants of two kinds: short codes for ad formats and categories, and fully
 * qualified Java class names. The class names cover third-party ad SDK types, such as native ads,
 * media views, ad choices views and images, and this library's own per-channel adapter, options
 * and configuration classes. As plain strings they have no compile-time link to those classes. A
 * renamed or moved class therefore leaves its constant stale without any build error.
 */
package com.calrevel.constant;

public class Constant {
    /**
     * The three format codes are distinct two-letter values, so comparing against any one of them
     * tells interstitial, native and native manager apart.
     */
    public final static String INTERSTITIAL = "it";
    public final static String NATIVE = "nt";
    public final static String NATIVE_MANAGER = "nm";

    /**
     * ADS holds the three-letter "ads", while APPWALL uses the two-letter pattern of the format
     * codes with "aw".
     */
    public final static String ADS = "ads";
    public final static String APPWALL = "aw";

    /**
     * Class names from the com.google.android.gms.ads.formats package; all are plain dotted names
     * except the nested image class below.
     */
    public final static String COM_GOOGLE_ANDROID_GMS_ADS_FORMATS_MEDIA_VIEW = "com.google.android.gms.ads.formats.MediaView";
    /**
     * The $ separates a nested class from its enclosing class in a binary name, which is the form
     * Class.forName and ClassLoader.loadClass accept; writing NativeAd.Image there would not
     * resolve.
     */
    public final static String COM_GOOGLE_ANDROID_GMS_ADS_FORMATS_NATIVE_AD$_IMAGE = "com.google.android.gms.ads.formats.NativeAd$Image";
    public final static String COM_GOOGLE_ANDROID_GMS_ADS_FORMATS_UNIFIED_NATIVE_AD = "com.google.android.gms.ads.formats.UnifiedNativeAd";
    public final static String COM_GOOGLE_ANDROID_GMS_ADS_FORMATS_UNIFIED_NATIVE_AD_VIEW = "com.google.android.gms.ads.formats.UnifiedNativeAdView";

    /**
     * Class names from the com.facebook.ads package; NativeAd and NativeAdBase are listed as two
     * separate entries.
     */
    public final static String COM_FACEBOOK_ADS_AD_CHOICES_VIEW = "com.facebook.ads.AdChoicesView";
    public final static String COM_FACEBOOK_ADS_MEDIA_VIEW = "com.facebook.ads.MediaView";
    public final static String COM_FACEBOOK_ADS_NATIVE_AD = "com.facebook.ads.NativeAd";
    /**
     * Nested class again, so it is written with $ rather than a dot.
     */
    public final static String COM_FACEBOOK_ADS_NATIVE_AD$_IMAGE = "com.facebook.ads.NativeAd$Image";
    public final static String COM_FACEBOOK_ADS_NATIVE_AD_BASE = "com.facebook.ads.NativeAdBase";

    /**
     * Constants whose names start with COM_SMAX hold classes under the com.obrario package, so
     * search by the string value, not the constant name, when tracing a class.
     */
    public final static String COM_SMAX_APPKIT_NATIVEAD_APP_KIT_NATIVE = "com.obrario.appkit.nativead.AppKitNative";
    public final static String COM_SMAX_VIEWS_INFO_APP_KIT_LOGO = "com.obrario.views.info.AppKitLogo";
    public final static String COM_SMAX_APPKIT_MODEL_AD_ITEM = "com.obrario.appkit.model.AdItem";
    public final static String COM_SMAX_VIEWS_SMAX_MEDIA_VIEW = "com.obrario.views.SmaxMediaView";
    /**
     * The third-party ad configuration class sits in its own thirdparty.core subpackage, apart
     * from the appkit and views classes above.
     */
    public final static String COM_SMAX_THIRDPARTY_CORE_SMAX_THIRD_PARTY_AD_CONFIGS = "com.obrario.thirdparty.core.SmaxThirdPartyAdConfigs";

    /**
     * One class name each for the com.duapps.ad and com.cloudtech.ads.core packages.
     */
    public final static String COM_DUAPPS_AD_DU_NATIVE_AD = "com.duapps.ad.DuNativeAd";

    public final static String COM_CLOUDTECH_ADS_CORE_CTADVANCE_NATIVE = "com.cloudtech.ads.core.CTAdvanceNative";

    /**
     * The MoPub native classes; ViewBinder and its nested Builder are separate entries, and the
     * Builder uses the $ binary form.
     */
    public final static String COM_MOPUB_NATIVEADS_MO_PUB_NATIVE = "com.mopub.nativeads.MoPubNative";
    public final static String COM_MOPUB_NATIVEADS_VIEW_BINDER$_BUILDER = "com.mopub.nativeads.ViewBinder$Builder";
    public final static String COM_MOPUB_NATIVEADS_VIEW_BINDER = "com.mopub.nativeads.ViewBinder";
    public final static String COM_MOPUB_NATIVEADS_MO_PUB_STATIC_NATIVE_AD_RENDERER = "com.mopub.nativeads.MoPubStaticNativeAdRenderer";

    /**
     * A single native ad class name from the com.applovin.nativeAds package.
     */
    public final static String COM_APPLOVIN_NATIVE_ADS_APP_LOVIN_NATIVE_AD = "com.applovin.nativeAds.AppLovinNativeAd";

    /**
     * Three class names from the com.mintegral.msdk package: the campaign and native handler under
     * out, and the media view under nativex.view.
     */
    public final static String COM_MINTEGRAL_MSDK_OUT_CAMPAIGN = "com.mintegral.msdk.out.Campaign";
    public final static String COM_MINTEGRAL_MSDK_OUT_MTG_NATIVE_HANDLER = "com.mintegral.msdk.out.MtgNativeHandler";
    public final static String COM_MINTEGRAL_MSDK_NATIVEX_VIEW_MTGMEDIA_VIEW = "com.mintegral.msdk.nativex.view.MTGMediaView";

    /**
     * This library's adapter classes follow, grouped by channel package under
     * com.calrevel.channel. Constants ending in AD_MATRIX hold class names whose simple names end
     * in CalreVel.
     */
    public static final String COM_CALREVEL_CHANNEL_MOPUB_MO_PUB_CONFIGURATION = "com.calrevel.channel.mopub.MoPubConfiguration";
    public static final String COM_CALREVEL_CHANNEL_MOPUB_MO_PUB_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.mopub.MoPubInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_MOPUB_MO_PUB_INTERSTITIAL_OPTIONS = "com.calrevel.channel.mopub.MoPubInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_MOPUB_MO_PUB_NATIVE_AD_MATRIX = "com.calrevel.channel.mopub.MoPubNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_MOPUB_MO_PUB_NATIVE_OPTIONS = "com.calrevel.channel.mopub.MoPubNativeOptions";

    /**
     * The FAN group has seven entries: configuration, plus an adapter and an options class for
     * each of interstitial, native and native manager.
     */
    public static final String COM_CALREVEL_CHANNEL_FAN_FAN_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.fan.FANInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_FAN_FAN_INTERSTITIAL_OPTIONS = "com.calrevel.channel.fan.FANInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_FAN_FAN_NATIVE_AD_MATRIX = "com.calrevel.channel.fan.FANNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_FAN_FANCONFIGURATION = "com.calrevel.channel.fan.FANConfiguration";
    public static final String COM_CALREVEL_CHANNEL_FAN_FANNATIVE_MANAGER_AD_MATRIX = "com.calrevel.channel.fan.FANNativeManagerCalreVel";
    public static final String COM_CALREVEL_CHANNEL_FAN_FANNATIVE_MANAGER_OPTIONS = "com.calrevel.channel.fan.FANNativeManagerOptions";
    public static final String COM_CALREVEL_CHANNEL_FAN_FAN_NATIVE_OPTIONS = "com.calrevel.channel.fan.FANNativeOptions";

    /**
     * The appkit group has five entries, with interstitial and native pairs and no native manager
     * classes.
     */
    public static final String COM_CALREVEL_CHANNEL_APPKIT_SMAXCONFIGURATION = "com.calrevel.channel.appkit.SMAXConfiguration";
    public static final String COM_CALREVEL_CHANNEL_APPKIT_SMAXINTERSTITIAL_AD_MATRIX = "com.calrevel.channel.appkit.SMAXInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_APPKIT_SMAXINTERSTITIAL_OPTIONS = "com.calrevel.channel.appkit.SMAXInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_APPKIT_SMAXNATIVE_AD_MATRIX = "com.calrevel.channel.appkit.SMAXNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_APPKIT_SMAXNATIVE_OPTIONS = "com.calrevel.channel.appkit.SMAXNativeOptions";

    /**
     * The AppLovin group has all seven entries, including the native manager adapter and its
     * options.
     */
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_CONFIGURATION = "com.calrevel.channel.applovin.AppLovinConfiguration";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.applovin.AppLovinInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_INTERSTITIAL_OPTIONS = "com.calrevel.channel.applovin.AppLovinInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_NATIVE_AD_MATRIX = "com.calrevel.channel.applovin.AppLovinNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_NATIVE_MANAGER_AD_MATRIX = "com.calrevel.channel.applovin.AppLovinNativeManagerCalreVel";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_NATIVE_MANAGER_OPTIONS = "com.calrevel.channel.applovin.AppLovinNativeManagerOptions";
    public static final String COM_CALREVEL_CHANNEL_APPLOVIN_APP_LOVIN_NATIVE_OPTIONS = "com.calrevel.channel.applovin.AppLovinNativeOptions";

    /**
     * The du group has five entries and, like appkit, no native manager classes.
     */
    public static final String COM_CALREVEL_CHANNEL_DU_DUINTERSTITIAL_AD_MATRIX = "com.calrevel.channel.du.DUInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_DU_DUINTERSTITIAL_OPTIONS = "com.calrevel.channel.du.DUInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_DU_DUNATIVE_AD_MATRIX = "com.calrevel.channel.du.DUNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_DU_DUCONFIGURATION = "com.calrevel.channel.du.DUConfiguration";
    public static final String COM_CALREVEL_CHANNEL_DU_DUNATIVE_OPTIONS = "com.calrevel.channel.du.DUNativeOptions";

    /**
     * The YeahMobi group has seven entries, covering interstitial, native and native manager
     * together with configuration.
     */
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.yeahmobi.YeahMobiInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_INTERSTITIAL_OPTIONS = "com.calrevel.channel.yeahmobi.YeahMobiInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_NATIVE_AD_MATRIX = "com.calrevel.channel.yeahmobi.YeahMobiNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_CONFIGURATION = "com.calrevel.channel.yeahmobi.YeahMobiConfiguration";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_NATIVE_OPTIONS = "com.calrevel.channel.yeahmobi.YeahMobiNativeOptions";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_NATIVE_MANAGER_AD_MATRIX = "com.calrevel.channel.yeahmobi.YeahMobiNativeManagerCalreVel";
    public static final String COM_CALREVEL_CHANNEL_YEAHMOBI_YEAH_MOBI_NATIVE_MANAGER_OPTIONS = "com.calrevel.channel.yeahmobi.YeahMobiNativeManagerOptions";

    /**
     * The MobVista group has seven entries, with the same set of classes as YeahMobi.
     */
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_CONFIGURATION = "com.calrevel.channel.mobvista.MobVistaConfiguration";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.mobvista.MobVistaInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_INTERSTITIAL_OPTIONS = "com.calrevel.channel.mobvista.MobVistaInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_NATIVE_AD_MATRIX = "com.calrevel.channel.mobvista.MobVistaNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_NATIVE_MANAGER_AD_MATRIX = "com.calrevel.channel.mobvista.MobVistaNativeManagerCalreVel";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_NATIVE_MANAGER_OPTIONS = "com.calrevel.channel.mobvista.MobVistaNativeManagerOptions";
    public static final String COM_CALREVEL_CHANNEL_MOBVISTA_MOB_VISTA_NATIVE_OPTIONS = "com.calrevel.channel.mobvista.MobVistaNativeOptions";

    /**
     * The AdMob group has seven entries, listing adapters first and their options classes after.
     */
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_CONFIGURATION = "com.calrevel.channel.admob.AdMobConfiguration";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.admob.AdMobInterstitialCalreVel";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_NATIVE_AD_MATRIX = "com.calrevel.channel.admob.AdMobNativeCalreVel";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_NATIVE_MANAGER_AD_MATRIX = "com.calrevel.channel.admob.AdMobNativeManagerCalreVel";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_INTERSTITIAL_OPTIONS = "com.calrevel.channel.admob.AdMobInterstitialOptions";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_NATIVE_MANAGER_OPTIONS = "com.calrevel.channel.admob.AdMobNativeManagerOptions";
    public static final String COM_CALREVEL_CHANNEL_ADMOB_AD_MOB_NATIVE_OPTIONS = "com.calrevel.channel.admob.AdMobNativeOptions";

    /**
     * This value is exactly the UnityInterstitialCalreVel class in com.calrevel.channel.unity, so
     * renaming or moving that class means editing this string too. The Unity group has only
     * interstitial entries and no configuration or native classes.
     */
    public static final String COM_CALREVEL_CHANNEL_UNITY_UNITY_INTERSTITIAL_AD_MATRIX = "com.calrevel.channel.unity.UnityInterstitialCalreVel";
    /**
     * UnityInterstitialOptions is the type the Unity adapter's constructor takes, reading the ad
     * unit id and enabled flag from it.
     */
    public static final String COM_CALREVEL_CHANNEL_UNITY_UNITY_INTERSTITIAL_OPTIONS = "com.calrevel.channel.unity.UnityInterstitialOptions";

}

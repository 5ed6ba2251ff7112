/*
 * Holds one process-wide object that, when first created, starts each ad channel SDK enabled in
 * its options. The constructor rejects a non-Application context, checks the IDs a channel needs
 * and then calls that channel's initializer. Every initializer loads a channel configuration class
 * by name through the context's class loader and invokes a static method on it. Any exception
 * inside an initializer is only logged, so a channel whose module is absent is skipped without
 * stopping start-up. The options stay available through getOptions.
 */
package com.calrevel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.calrevel.options.CalreVelOptions;

import java.lang.reflect.Method;

public final class CalreVel {
    /**
     * volatile, so a reference written by initialize is visible to threads that later call
     * getInstance.
     */
    private static volatile CalreVel instance;

    private CalreVelOptions options;

    /**
     * Channels start in a fixed order: AdMob, FAN, YeahMobi, MobVista, AppLovin, MoPub, DU, then
     * SMAX. A failed ID check throws midway; for example, with isInitYm set and ymUnitId empty,
     * AdMob and FAN have already been started when the exception leaves the constructor.
     */
    public CalreVel(Context context, CalreVelOptions options) {
        // An Activity or other non-Application context throws here, before any options are stored.
        if (!(context instanceof Application)) {
            throw new RuntimeException("CalreVel context must be init in Application class");
        }

        this.options = options;

        if (options.isInitGad) {
            if (TextUtils.isEmpty(options.gadAppId)) {
                throw new IllegalStateException("GAD AppId must be set");
            }

            initAdMobSdk(context, options.gadAppId);
        }

        if (options.isInitFAN) {
            initFanSdk(context);
        }

        if (options.isInitYm) {
            if (TextUtils.isEmpty(options.ymUnitId)) {
                throw new IllegalStateException("YM UnitId must be set");
            }

            initYeahMobiSdk(context, options.ymUnitId);
        }

        if (options.isInitMvt) {
            if (TextUtils.isEmpty(options.mvtAppId) || TextUtils.isEmpty(options.mvtAppKey)) {
                throw new IllegalStateException("MVT AppId and AppKey must be set");
            }

            initMobVistaSdk(context, options.mvtAppId, options.mvtAppKey);
        }

        if (options.isInitAl) {
            initAppLovinSdk(context);
        }

        // Unlike the AdMob, YeahMobi and MobVista branches, the MoPub and DU values are passed on
        // without an emptiness check.
        if (options.isInitMp) {
            initMoPubSdk(context, options.mpUnitId);
        }

        if (options.isInitDu) {
            initDuSdk(context, options.duJsonString);
        }

        // thirdPartyAdConfigs is typed as Object here and matched by reflection; if its runtime
        // type differs from the loaded class, invoke throws IllegalArgumentException, which
        // initSmaxSdk catches and logs.
        if(options.isInitSMAX){
            initSmaxSdk(context, options.thirdPartyAdConfigs);
        }
    }

    // Channel SDKs are initialized through reflection; failures are only logged.
    private void initFanSdk(Context context) {
        try {
            // A missing class, a missing method, or an exception thrown by the SDK's own init
            // (wrapped in InvocationTargetException) all land in this catch; invoke with a null
            // target requires initSdk to be static.
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.fan.FANConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class);
            method.invoke(null, context);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initSmaxSdk(Context context, Object thirdPartyAdConfigs) {
        try {
            // Both classes must be loadable; if either is missing, SMAX is skipped.
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.appkit.SMAXConfiguration");
            Class<?> thirdPartyAdConfigsClass = context.getClassLoader().loadClass("com.obrario.thirdparty.core.SmaxThirdPartyAdConfigs");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class, thirdPartyAdConfigsClass);
            method.invoke(null, context, thirdPartyAdConfigs);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initYeahMobiSdk(Context context, String unitId) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.yeahmobi.YeahMobiConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class, String.class);
            method.invoke(null, context, unitId);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initMobVistaSdk(Context context, String appId, String appKey) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.mobvista.MobVistaConfiguration");
            // MobVista is the only channel started through initSdkAsync rather than initSdk.
            Method method = configClass.getDeclaredMethod("initSdkAsync", Context.class, String.class, String.class);
            method.invoke(null, context, appId, appKey);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initAppLovinSdk(Context context) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.applovin.AppLovinConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class);
            method.invoke(null, context);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initAdMobSdk(Context context, String appId) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.admob.AdMobConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class, String.class);
            method.invoke(null, context, appId);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initMoPubSdk(Context context, String unitId) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.mopub.MoPubConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class, String.class);
            method.invoke(null, context, unitId);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    private void initDuSdk(Context context, String jsonString) {
        try {
            Class<?> configClass = context.getClassLoader().loadClass("com.calrevel.channel.du.DUConfiguration");
            Method method = configClass.getDeclaredMethod("initSdk", Context.class, String.class);
            method.invoke(null, context, jsonString);
        } catch (Exception e) {
            CalreVelLogger.getInstance(context).log(e);
        }
    }

    /**
     * Returns null until initialize has built an instance without throwing.
     */
    public static CalreVel getInstance() {
        return instance;
    }

    public static void initialize(Context context, CalreVelOptions options) {
        // If the constructor throws, instance stays null, so a later call tries again with the
        // options it is given.
        if (instance == null) {
            instance = new CalreVel(context, options);
        }
    }

    public CalreVelOptions getOptions() {
        return options;
    }
}

package com.calrevel.channel.unity;

import android.app.Activity;
import android.content.Context;

import com.calrevel.CalreVelLogger;
import com.unity3d.services.monetization.UnityMonetization;

/**
 * Starts the Unity Monetization SDK. It needs an Activity; another context is logged and skipped.
 */
public final class UnityConfiguration {
    private UnityConfiguration() {
    }

    public static void initSdk(Context context, String gameId) {
        if (context instanceof Activity) {
            UnityMonetization.initialize((Activity) context, gameId);
        } else {
            CalreVelLogger.getInstance(context).log("Unity needs an Activity to start");
        }
    }
}

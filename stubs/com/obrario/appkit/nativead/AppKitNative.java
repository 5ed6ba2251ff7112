// Stand-in for the AppKit SDK's native ad (an ad service, not served): load fills at once with
// the placeholder AdItem once AppKitManager has started, and fails before that. Registered views
// report a click; registering them reports the impression.
package com.obrario.appkit.nativead;

import android.content.Context;
import android.view.View;

import com.obrario.AppKitManager;
import com.obrario.appkit.model.AdItem;

public class AppKitNative {
    /** The code of a load before the SDK has started. */
    public static final int ERROR_NOT_INITIALIZED = 1;

    /** Told of the ad's events. */
    public interface Listener {
        void onAdLoaded(AppKitNative ad);

        void onAdFailed(int errorCode, String message);

        void onAdClicked(AppKitNative ad);

        void onAdImpression(AppKitNative ad);
    }

    private Listener listener;
    private AdItem adItem;

    public AppKitNative(Context context, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!AppKitManager.isInitialized()) {
            if (listener != null) {
                listener.onAdFailed(ERROR_NOT_INITIALIZED, "AppKit is not initialized");
            }
            return;
        }
        adItem = new AdItem("Sample app", "A placeholder ad of the ad service stand-in.",
                "http://appkit.invalid/icon.png", "Install");
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public void registerInteractionViews(View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
        }
        if (listener != null) {
            listener.onAdImpression(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}

/*
 * A process-wide singleton over one preferences file per app code. initialize creates it once and
 * ignores later configs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which of the three promotion dialogs (0 default, 1 delayed, 2 extra) were shown.
 */
public final class PromoState {
    private static PromoState instance;
    private final SharedPreferences preferences;

    private PromoState(PromoConfig config) {
        // For example, an app code of "x" gives a file named "promo_state_x".
        preferences = config.context.getSharedPreferences("promo_state_" + config.appCode, Context.MODE_PRIVATE);
    }

    public static synchronized void initialize(PromoConfig config) {
        if (instance == null) {
            instance = new PromoState(config);
        }
    }

    public static PromoState getInstance() {
        return instance;
    }

    public boolean isDefaultPromoShown() {
        return isShown(0);
    }

    public boolean isDelayedPromoShown() {
        return isShown(1);
    }

    public boolean isExtraPromoShown() {
        return isShown(2);
    }

    boolean isShown(int type) {
        // Unset keys read false, so a type never marked counts as not shown.
        return preferences.getBoolean("shown_" + type, false);
    }

    void setShown(int type) {
        // For example, type 1 writes "shown_1" = true; apply saves it without blocking the caller.
        preferences.edit().putBoolean("shown_" + type, true).apply();
    }
}

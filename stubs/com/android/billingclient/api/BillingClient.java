// Stand-in for the store's billing service (billing is a service that is not rebuilt): every
// purchase answers "not purchased". Nothing is bought and premium is never granted here.
package com.android.billingclient.api;

import android.app.Activity;

public final class BillingClient {
    /** Told whether the purchase went through. */
    public interface PurchaseListener {
        void onPurchaseResult(boolean purchased);
    }

    private static final BillingClient INSTANCE = new BillingClient();

    private BillingClient() {
    }

    public static BillingClient getInstance() {
        return INSTANCE;
    }

    public void launchPurchase(Activity activity, String sku, PurchaseListener listener) {
        listener.onPurchaseResult(false);
    }
}

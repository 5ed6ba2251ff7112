/*
 * Base for native channel adapters that ties the shared ad base to the native listener type;
 * constructor arguments pass straight to GenericAd.
 */
package com.calrevel.nativead;

import android.content.Context;

import com.calrevel.GenericAd;

/**
 * Base of a channel's native ad adapter.
 */
public abstract class GenericNativeAd extends GenericAd<MatrixNativeAdListener> {

    protected GenericNativeAd(Context context, String adUnitId, boolean enable, MatrixNativeAdListener listener) {
        super(context, adUnitId, enable, listener);
    }
}

/*
 * Base for a single ad of any network: it keeps the context, ad unit id, enabled flag, listener of
 * type T and channel, and subclasses supply load and destroy.
 */
package com.calrevel;

import android.content.Context;

public abstract class GenericAd<T> {
    protected Context context;
    protected String adUnitId;
    protected boolean isEnabled;
    public T listener;
    /**
     * The constructors leave this null; it is only set through setChannel.
     */
    public Channel channel;

    protected GenericAd(Context context, String adUnitId, T listener) {
        // Ads built through this constructor start enabled.
        this(context, adUnitId, true, listener);
    }

    protected GenericAd(Context context, String adUnitId, boolean enable, T listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.isEnabled = enable;
        this.listener = listener;
    }

    public abstract void destroy();

    public abstract void load();

    public String getAdUnitId() {
        return adUnitId;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Context getContext() {
        return context;
    }

    public void setListener(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return listener;
    }


    public boolean isEnabled() {
        return isEnabled;
    }

}

package com.obrario.thirdparty.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * B is the concrete subclass, so each chained setter returns that subclass type.
 */
public abstract class SmaxAdBuilder<M extends SmaxAd, B extends SmaxAdBuilder<M, B, L>,
        L extends SmaxAdListener> {

    protected Context context;
    protected String placementId;
    protected Map<SmaxChannel, SmaxGenericOptions> optionsMap;
    protected boolean enabled;
    protected L listener;
    protected SmaxChannel channel;

    /**
     * Defaults: enabled, an empty placement id and no per-channel options.
     */
    public SmaxAdBuilder(Context context) {
        this.context = context;
        this.enabled = true;
        this.optionsMap = new HashMap<>();
        this.placementId = "";
    }

    public B setChannel(SmaxChannel channel) {
        this.channel = channel;
        return (B) this;
    }

    /**
     * Each channel holds one options object, so a second call replaces the first.
     */
    public B setAdMobOptions(SmaxGenericOptions options) {
        optionsMap.put(SmaxChannel.GAD, options);
        return (B) this;
    }

    public B setYeahMobiOptions(SmaxGenericOptions options) {
        optionsMap.put(SmaxChannel.YM, options);
        return (B) this;
    }

    /**
     * Sets the listener for ad events.
     *
     * @param listener a listener for ad events.
     * @return a reference to Builder.
     */
    public B setListener(L listener) {
        this.listener = listener;
        return (B) this;
    }

    /**
     * Sets the placement id of the ad.
     *
     * @param placementId the placement id.
     * @return a reference to Builder.
     */
    public B setPlacementId(String placementId) {
        this.placementId = placementId;
        return (B) this;
    }

    /**
     * Sets the ad enabled status.
     *
     * @param enabled a flag that sets the enabled status of ads.
     * @return a reference to Builder.
     */
    public B setEnabled(boolean enabled) {
        this.enabled = enabled;
        return (B) this;
    }
}

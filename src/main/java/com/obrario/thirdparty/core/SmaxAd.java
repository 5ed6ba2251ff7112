package com.obrario.thirdparty.core;

/** A SMAX ad served by one third-party channel. */
public abstract class SmaxAd {
    protected SmaxChannel channel;

    public SmaxChannel getChannel() {
        return channel;
    }
}

package com.obrario.thirdparty.core;

/** A native SMAX ad; the channel's adapter class holds the network's own ad object. */
public abstract class SmaxGenericNativeAd extends SmaxAd {
}

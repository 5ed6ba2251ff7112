package com.obrario.thirdparty.core;

/** The third-party networks that SMAX mediates. */
public enum SmaxChannel {
    GAD,
    YM
}

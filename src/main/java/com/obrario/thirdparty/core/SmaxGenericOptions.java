package com.obrario.thirdparty.core;

/** Options of one third-party network; the network's options class extends it. */
public abstract class SmaxGenericOptions {
}

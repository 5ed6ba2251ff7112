package com.obrario.thirdparty.core;

/** Receives each configured option set by its network. */
public interface NativeOptionsCallback {
    void onYeahMobiOptions(SmaxGenericOptions options);

    void onAdMobOptions(SmaxGenericOptions options);
}

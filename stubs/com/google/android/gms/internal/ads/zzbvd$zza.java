// Stand-in for a message class of the Google Mobile Ads SDK (an ad service, not served): a lite
// message with no fields, whose zzapr() gives the default instance that BvdZzaBuilder starts from.
package com.google.android.gms.internal.ads;

import unnamed.BvdZzaBuilder;
import unnamed.GeneratedLiteMessage;

public final class zzbvd$zza extends GeneratedLiteMessage<zzbvd$zza, BvdZzaBuilder> {
    private static final zzbvd$zza DEFAULT_INSTANCE = new zzbvd$zza();

    static {
        registerDefaultInstance(zzbvd$zza.class, DEFAULT_INSTANCE);
    }

    public static zzbvd$zza zzapr() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return new zzbvd$zza();
            case 2:
                return new BvdZzaBuilder(null);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

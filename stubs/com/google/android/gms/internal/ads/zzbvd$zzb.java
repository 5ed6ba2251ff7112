// Stand-in for a message class of the Google Mobile Ads SDK (an ad service, not served): a lite
// message with no fields, whose zzapt() gives the default instance that BvdZzbBuilder starts from.
package com.google.android.gms.internal.ads;

import unnamed.BvdZzbBuilder;
import unnamed.GeneratedLiteMessage;

public final class zzbvd$zzb extends GeneratedLiteMessage<zzbvd$zzb, BvdZzbBuilder> {
    private static final zzbvd$zzb DEFAULT_INSTANCE = new zzbvd$zzb();

    static {
        registerDefaultInstance(zzbvd$zzb.class, DEFAULT_INSTANCE);
    }

    public static zzbvd$zzb zzapt() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return new zzbvd$zzb();
            case 2:
                return new BvdZzbBuilder(null);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

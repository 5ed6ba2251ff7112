/*
 * Builder for zzbvd$zza messages, started from the object that zzbvd$zza.zzapr() returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvd$zza;

public final class BvdZzaBuilder extends GeneratedBuilder<zzbvd$zza, BvdZzaBuilder> implements LiteMessageOrBuilder {
    private BvdZzaBuilder() {
        super(zzbvd$zza.zzapr());
    }

    /**
     * The argument is never read; this constructor exists only so callers outside the class can
     * reach the private one.
     */
    public /* synthetic */ BvdZzaBuilder(LiteMethodSwitchMap ignored) {
        this();
    }
}

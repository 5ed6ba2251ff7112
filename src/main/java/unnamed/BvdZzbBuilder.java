/*
 * Builder for zzbvd$zzb messages, started from the object that zzbvd$zzb.zzapt() returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvd$zzb;

public final class BvdZzbBuilder extends GeneratedBuilder<zzbvd$zzb, BvdZzbBuilder> implements LiteMessageOrBuilder {
    private BvdZzbBuilder() {
        super(zzbvd$zzb.zzapt());
    }

    /**
     * The argument is never read; this constructor only delegates so callers outside the class can
     * reach the private one.
     */
    public /* synthetic */ BvdZzbBuilder(LiteMethodSwitchMap ignored) {
        this();
    }
}

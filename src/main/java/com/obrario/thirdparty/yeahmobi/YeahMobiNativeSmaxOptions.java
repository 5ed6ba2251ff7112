package com.obrario.thirdparty.yeahmobi;

import com.obrario.thirdparty.core.SmaxGenericOptions;

/** YeahMobi's options for SMAX; it needs no settings. */
public class YeahMobiNativeSmaxOptions extends SmaxGenericOptions {
    public static class Builder {
        public YeahMobiNativeSmaxOptions build() {
            return new YeahMobiNativeSmaxOptions();
        }
    }
}

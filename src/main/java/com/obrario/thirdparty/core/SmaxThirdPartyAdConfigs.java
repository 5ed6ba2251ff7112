package com.obrario.thirdparty.core;

import java.util.List;

/** The option sets of the third-party networks that SMAX is to use. */
public abstract class SmaxThirdPartyAdConfigs {
    public abstract List<SmaxGenericOptions> getOptions();
}

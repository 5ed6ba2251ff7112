/*
 * Keeps one process-wide source of ad option objects and routes each option, by its type, to the
 * matching callback method. The default source builds one YM option and one AdMob option, in that
 * order. setConfigs replaces the source, and dispatchOptions reads it each time it runs.
 */
package com.obrario.thirdparty.core;

import com.obrario.thirdparty.admob.AdMobNativeSmaxOptions;
import com.obrario.thirdparty.yeahmobi.YeahMobiNativeSmaxOptions;

import java.util.ArrayList;
import java.util.List;

public class SmaxThirdPartyAdManager {

    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile SmaxThirdPartyAdManager instance = null;
    /**
     * getOptions builds new option objects on every call, so each dispatch gets fresh instances.
     */
    private SmaxThirdPartyAdConfigs configs = new SmaxThirdPartyAdConfigs() {
        @Override
        public List<SmaxGenericOptions> getOptions() {
            List<SmaxGenericOptions> optionList = new ArrayList<>();
            optionList.add(new YeahMobiNativeSmaxOptions.Builder().build());
            optionList.add(
                new AdMobNativeSmaxOptions.Builder()
                    .setAppId("YOUR_ADMOB_APP_ID")
                    .setPlacementId("YOUR_ADMOB_PLACEMENT_ID")
                    .build()
            );

            return optionList;
        }
    };

    public static SmaxThirdPartyAdManager getInstance() {
        if (SmaxThirdPartyAdManager.instance == null) {
            synchronized (SmaxThirdPartyAdManager.class) {
                if (SmaxThirdPartyAdManager.instance == null) {
                    SmaxThirdPartyAdManager.instance = new SmaxThirdPartyAdManager();
                }
            }
        }

        return SmaxThirdPartyAdManager.instance;
    }

    public void setConfigs(SmaxThirdPartyAdConfigs configs) {
        this.configs = configs;
    }

    public void dispatchOptions(NativeOptionsCallback callback) {
        // A null source, set through setConfigs, makes dispatch deliver nothing.
        if (this.configs == null) {
            return;
        }

        // Options of any other type are skipped without a callback.
        for (SmaxGenericOptions options : this.configs.getOptions()) {
            if (options instanceof YeahMobiNativeSmaxOptions) {
                callback.onYeahMobiOptions(options);
            }
            else if (options instanceof AdMobNativeSmaxOptions) {
                callback.onAdMobOptions(options);
            }
        }
    }
}

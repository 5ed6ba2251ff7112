/*
 * Checks that the singleton's dispatchOptions calls onYeahMobiOptions and then onAdMobOptions on
 * the callback it is given. The list compares order as well as count, so a reordered, skipped or
 * repeated call fails.
 */
package com.obrario.thirdparty.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SmaxThirdPartyAdManagerTest {
    @Test
    public void dispatchOptionsCallsTheCallbackOfEachOptionType() {
        final List<String> calls = new ArrayList<>();
        SmaxThirdPartyAdManager.getInstance().dispatchOptions(new NativeOptionsCallback() {
            @Override
            public void onYeahMobiOptions(SmaxGenericOptions options) {
                calls.add("ym");
            }

            @Override
            public void onAdMobOptions(SmaxGenericOptions options) {
                calls.add("admob");
            }
        });

        assertEquals(Arrays.asList("ym", "admob"), calls);
    }
}

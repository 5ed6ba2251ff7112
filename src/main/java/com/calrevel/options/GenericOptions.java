/*
 * Base of every channel's options: a subclass Builder extends the generic Builder, whose self-type
 * B lets each chained setter return the subclass builder, and the subclass's build() passes that
 * builder to this constructor, which copies its three values into final fields.
 */
package com.calrevel.options;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one channel's ad: its unit id, whether the channel is enabled and the test devices.
 */
public abstract class GenericOptions {
    protected final String adUnitId;
    protected final boolean isEnabled;
    protected final List<String> deviceList;

    protected GenericOptions(Builder<?> builder) {
        this.adUnitId = builder.adUnitId;
        this.isEnabled = builder.isEnabled;
        // The list reference is kept as given, not copied.
        this.deviceList = builder.deviceList;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        /**
         * Defaults: an empty unit id, enabled, and an empty test-device list.
         */
        String adUnitId = "";
        boolean isEnabled = true;
        List<String> deviceList = new ArrayList<>();

        public B setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return (B) this;
        }

        public B setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            return (B) this;
        }

        public B setDeviceList(List<String> deviceList) {
            this.deviceList = deviceList;
            return (B) this;
        }
    }
}

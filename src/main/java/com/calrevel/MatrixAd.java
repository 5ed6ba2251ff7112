package com.calrevel;

import android.content.Context;

import com.calrevel.options.GenericOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mediates one ad placement: tries the channels that have options, in the priority order, and
 * falls over to the next channel when one fails to load.
 */
public abstract class MatrixAd<A extends GenericAd, L extends MatrixAd.Listener<A>> {
    /** Reported to the listener when no channel could load an ad. */
    public static final int ERROR_NO_FILL = 20181214;
    /** Reported to the listener when the ad is switched off. */
    public static final int ERROR_DISABLED = 20181215;

    protected Context context;
    protected A ad;
    protected Channel channel;
    protected L listener;
    protected Map<Channel, GenericOptions> options = new HashMap<>();
    protected boolean isAdLoaded;
    private List<Channel> priority = new ArrayList<>();
    private String placementName = "";
    private boolean enabled = true;
    private int nextChannel;

    /** Receives the result of a failed load; the ad types' listeners extend it. */
    public interface Listener<A> {
        void onAdFailedToLoad(A ad, Channel channel, String type, int errorCode);
    }

    protected MatrixAd() {
    }

    protected MatrixAd(Builder<?, L> builder) {
        this.context = builder.context;
        this.options = builder.options;
        this.priority = builder.priority;
        this.placementName = builder.placementName;
        this.enabled = builder.enabled;
        this.listener = builder.listener;
    }

    /** Creates the adapter of the current channel, or null when it cannot be made. */
    protected abstract A createAd();

    public abstract String getEventPrefix(boolean useChannel);

    public abstract String getType();

    public void load() {
        reset();
        if (!enabled) {
            onAllChannelsFailed("disabled", ERROR_DISABLED);
            return;
        }
        loadNextChannel();
    }

    public void reload() {
        load();
    }

    private void loadNextChannel() {
        while (nextChannel < priority.size()) {
            channel = priority.get(nextChannel++);
            GenericOptions channelOptions = options.get(channel);
            if (channelOptions == null || !channelOptions.isEnabled()) {
                continue;
            }
            ad = createAd();
            if (ad == null) {
                continue;
            }
            ad.setChannel(channel);
            log("request");
            ad.load();
            return;
        }
        onAllChannelsFailed("no fill", ERROR_NO_FILL);
    }

    /** The final result goes through the ad type's own onAdFailedToLoad, then to the listener. */
    private void onAllChannelsFailed(String type, int errorCode) {
        ad = null;
        log("fail");
        onAdFailedToLoad(null, null, type, errorCode);
    }

    /**
     * A channel failed: the next channel in the priority order is tried. The final result
     * (ERROR_NO_FILL, ERROR_DISABLED) goes to the listener and tries no channel again.
     */
    public void onAdFailedToLoad(A failedAd, Channel failedChannel, String type, int errorCode) {
        if (errorCode == ERROR_NO_FILL || errorCode == ERROR_DISABLED) {
            if (listener != null) {
                listener.onAdFailedToLoad(null, null, type, errorCode);
            }
            return;
        }
        CalreVelLogger.getInstance(context).log(placementName + ": " + failedChannel + " failed: " + type + " (" + errorCode + ")");
        if (failedAd != null) {
            failedAd.destroy();
        }
        loadNextChannel();
    }

    protected void log(String event) {
        CalreVelLogger.getInstance(context).log(placementName + ": " + getEventPrefix(ad != null && channel != null) + event);
    }

    public void reset() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        isAdLoaded = false;
        nextChannel = 0;
    }

    public void destroy() {
        reset();
        listener = null;
    }

    public boolean isAdLoaded() {
        return isAdLoaded;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public Channel getChannel() {
        return channel;
    }

    /** The builder that both ad types extend with their own build(). */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, L>, L> {
        protected final Context context;
        final Map<Channel, GenericOptions> options = new HashMap<>();
        List<Channel> priority = new ArrayList<>(Arrays.asList(Channel.values()));
        String placementName = "";
        boolean enabled = true;
        L listener;

        protected Builder(Context context) {
            this.context = context;
        }

        public B setAdMobOptions(GenericOptions adMobOptions) {
            options.put(Channel.GAD, adMobOptions);
            return (B) this;
        }

        public B setSMAXOptions(GenericOptions smaxOptions) {
            options.put(Channel.SMAX, smaxOptions);
            return (B) this;
        }

        public B setUnityOptions(GenericOptions unityOptions) {
            options.put(Channel.UN, unityOptions);
            return (B) this;
        }

        public B setAdPriority(List<Channel> priority) {
            this.priority = priority;
            return (B) this;
        }

        public B setAdPlacementName(String placementName) {
            this.placementName = placementName;
            return (B) this;
        }

        public B setEnabled(boolean enabled) {
            this.enabled = enabled;
            return (B) this;
        }

        public B setListener(L listener) {
            this.listener = listener;
            return (B) this;
        }
    }
}

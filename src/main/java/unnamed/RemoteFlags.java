package unnamed;

import android.content.Context;

import com.calrevel.Channel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import vpn.client.R;

/**
 * The app's ad and feature flags. No remote config server runs here, so they are the defaults
 * shipped in res/raw/remote_flags.properties. A "..._live" flag lists the channels (Channel
 * labels, comma separated) that a placement may use: empty means the placement is off. A "p_..."
 * flag gives the channels' order.
 */
public final class RemoteFlags implements AdConfig {
    private static RemoteFlags instance;
    private final Properties flags = new Properties();

    private RemoteFlags(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.remote_flags)) {
            flags.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("remote flag defaults unreadable", e);
        }
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new RemoteFlags(context);
        }
    }

    public static RemoteFlags getInstance() {
        return instance;
    }

    private List<String> channels(String liveKey) {
        List<String> labels = new ArrayList<>();
        for (String label : flags.getProperty(liveKey, "").split(",")) {
            if (!label.trim().isEmpty()) {
                labels.add(label.trim().toLowerCase());
            }
        }
        return labels;
    }

    @Override
    public boolean isAdEnabled(String liveKey) {
        return !channels(liveKey).isEmpty();
    }

    @Override
    public boolean isAdMobEnabled(String liveKey) {
        return channels(liveKey).contains(Channel.GAD.getName());
    }

    @Override
    public boolean isSmaxEnabled(String liveKey) {
        return channels(liveKey).contains(Channel.SMAX.getName());
    }

    @Override
    public boolean isUnityEnabled(String liveKey) {
        return channels(liveKey).contains(Channel.UN.getName());
    }

    @Override
    public String getAdUnitId(String key, String defaultUnitId) {
        return flags.getProperty(key, defaultUnitId);
    }

    /** The channels in the order the flag gives; unknown labels are skipped. */
    @Override
    public List<Channel> getAdPriority(String key) {
        List<Channel> priority = new ArrayList<>();
        for (String label : channels(key)) {
            try {
                priority.add(Channel.fromString(label));
            } catch (IllegalArgumentException ignored) {
                // a label of a channel this build does not know
            }
        }
        return priority.isEmpty() && !key.equals("p_default") ? getDefaultAdPriority() : priority;
    }

    public List<Channel> getDefaultAdPriority() {
        return getAdPriority("p_default");
    }

    public boolean isOfferWallHidden() {
        return Boolean.parseBoolean(flags.getProperty("hide_offer_wall", "false"));
    }

    /** The ad types the splash shows, as type codes ("nt" native, "it" interstitial). */
    public List<String> getSplashAdConfig() {
        return channels("splash_ads");
    }
}

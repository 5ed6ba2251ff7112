package unnamed;

import com.calrevel.Channel;

import java.util.List;

/**
 * The ad flags of one placement: whether it is live, which channels it may use, their order and
 * its unit ids.
 */
public interface AdConfig {
    boolean isAdEnabled(String liveKey);

    boolean isAdMobEnabled(String liveKey);

    boolean isSmaxEnabled(String liveKey);

    boolean isUnityEnabled(String liveKey);

    String getAdUnitId(String key, String defaultUnitId);

    List<Channel> getAdPriority(String key);
}

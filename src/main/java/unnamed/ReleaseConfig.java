package unnamed;

/**
 * What the latest-release check needs: the app's code and whether to check.
 */
public class ReleaseConfig {
    private final String appCode;
    private final boolean enabled;

    public ReleaseConfig(String appCode, boolean enabled) {
        this.appCode = appCode;
        this.enabled = enabled;
    }
}

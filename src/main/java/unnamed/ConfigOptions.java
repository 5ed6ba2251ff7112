/*
 * Carries the two strings ConfigManager is started with; each setter returns this so calls chain,
 * and a value never set stays null.
 */
package unnamed;

/**
 * The two values ConfigManager starts with.
 */
public class ConfigOptions {
    private String primary;
    private String secondary;

    public ConfigOptions setPrimary(String primary) {
        this.primary = primary;
        return this;
    }

    public ConfigOptions setSecondary(String secondary) {
        this.secondary = secondary;
        return this;
    }
}

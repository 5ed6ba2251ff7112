/*
 * Holds the splash screen's settings in a fluent builder where each setter stores one value and
 * returns this same builder so calls can chain, and each getter hands back exactly what was
 * stored. The title style, the message style and the onboarding list start as fresh defaults, so a
 * caller that sets none of them still reads non-null values. The background starts at 0 and the
 * main activity at null until they are set.
 */
package unnamed;

import android.app.Activity;

import net.appstacks.support.ui.TextConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * What the splash screen shows: its background, the title and message styles, the onboarding
 * pages and the activity it opens after the last page.
 */
public class SplashConfigBuilder {
    private int background;
    private TextConfig titleConfig = new TextConfig();
    private TextConfig messageConfig = new TextConfig();
    /**
     * The setter keeps the caller's list reference as is, so later changes to that list show
     * through the getter.
     */
    private List<OnboardingItem> onboardingItems = new ArrayList<>();
    private Class<? extends Activity> mainActivity;

    public SplashConfigBuilder setBackground(int background) {
        this.background = background;
        return this;
    }

    public SplashConfigBuilder setTitleConfig(TextConfig titleConfig) {
        this.titleConfig = titleConfig;
        return this;
    }

    public SplashConfigBuilder setMessageConfig(TextConfig messageConfig) {
        this.messageConfig = messageConfig;
        return this;
    }

    /**
     * Passing null is stored unchanged, so getOnboardingItems can then return null despite the
     * default above.
     */
    public SplashConfigBuilder setOnboardingItems(List<OnboardingItem> onboardingItems) {
        this.onboardingItems = onboardingItems;
        return this;
    }

    public SplashConfigBuilder setMainActivity(Class<? extends Activity> mainActivity) {
        this.mainActivity = mainActivity;
        return this;
    }

    public int getBackground() {
        return background;
    }

    public TextConfig getTitleConfig() {
        return titleConfig;
    }

    public TextConfig getMessageConfig() {
        return messageConfig;
    }

    public List<OnboardingItem> getOnboardingItems() {
        return onboardingItems;
    }

    public Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }
}

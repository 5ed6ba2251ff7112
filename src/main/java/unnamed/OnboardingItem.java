/*
 * Holds one onboarding page's values. The constructor sets them once and the getters only read
 * them back. The button and the texts get separate TextConfig values, so each can be styled on its
 * own. No argument is checked, so nulls are passed through unchanged.
 */
package unnamed;

import net.appstacks.support.ui.TextConfig;

/**
 * One onboarding page: title, message, image and the styles of its button and texts.
 */
public class OnboardingItem {
    private final String title;
    private final String message;
    /**
     * An int that is stored and returned as given.
     */
    private final int image;
    private final TextConfig buttonConfig;
    private final TextConfig textConfig;

    public OnboardingItem(String title, String message, int image, TextConfig buttonConfig, TextConfig textConfig) {
        this.title = title;
        this.message = message;
        this.image = image;
        this.buttonConfig = buttonConfig;
        this.textConfig = textConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getImage() {
        return image;
    }

    public TextConfig getButtonConfig() {
        return buttonConfig;
    }

    public TextConfig getTextConfig() {
        return textConfig;
    }
}

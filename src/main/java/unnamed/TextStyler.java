package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Gives the app's text views its typeface: medium weight, keeping the view's bold or italic.
 */
public final class TextStyler {
    private static final TextStyler INSTANCE = new TextStyler();

    private TextStyler() {
    }

    public static TextStyler getInstance() {
        return INSTANCE;
    }

    public void style(Context context, TextView view) {
        Typeface current = view.getTypeface();
        int style = current != null ? current.getStyle() : Typeface.NORMAL;
        view.setTypeface(Typeface.create("sans-serif-medium", style));
    }
}

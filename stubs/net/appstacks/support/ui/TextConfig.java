// Replacement for the maker's splash/onboarding UI library's text style (the library is not
// served): a colour resource (a(int)), a text size dimension resource (b(int)) and bold
// (a(boolean)), applied to a text view by apply.
package net.appstacks.support.ui;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextConfig {
    private int color;
    private int size;
    private boolean bold;

    public void a(int colorRes) {
        this.color = colorRes;
    }

    public void b(int dimenRes) {
        this.size = dimenRes;
    }

    public void a(boolean bold) {
        this.bold = bold;
    }

    void apply(TextView view) {
        if (color != 0) {
            view.setTextColor(view.getResources().getColor(color));
        }
        if (size != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(size));
        }
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }
}

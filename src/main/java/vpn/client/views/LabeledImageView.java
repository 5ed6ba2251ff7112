package vpn.client.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * An image button whose word stands beside it in a parent of their own: the parent, word
 * included, shows and hides with the button.
 */
public class LabeledImageView extends AppCompatImageView {
    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof View) {
            ((View) getParent()).setVisibility(visibility);
        }
    }
}

// Stand-in for the AppKit SDK's ad badge (an ad service, not served): the word "Ad".
package com.obrario.views.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppKitLogo extends FrameLayout {
    public AppKitLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
    }
}

// Stand-in for the AppKit SDK's media view (an ad service, not served): the stand-in's ads have
// no image, so it shows the ad's title on a plain solid placeholder.
package com.obrario.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrario.appkit.model.AdItem;

public class SmaxMediaView extends FrameLayout {
    private final TextView label;

    public SmaxMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#90CAF9"));
        label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdItem(AdItem adItem) {
        label.setText(adItem.getTitle());
    }
}

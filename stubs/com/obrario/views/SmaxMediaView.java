// Stand-in for the AppKit SDK's media view (an ad service, not served): the stand-in's ads have
// no image, so it shows a plain solid placeholder.
package com.obrario.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.obrario.appkit.model.AdItem;

public class SmaxMediaView extends FrameLayout {
    public SmaxMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#90CAF9"));
    }

    /** The item's media; the stand-in's items have none to show. */
    public void setAdItem(AdItem adItem) {
    }
}

// Stand-in for Unity Monetization's full-screen ad screen (an ad service that no registry serves):
// a plain page with the word "Ad" and a close button. It tells the show listener that the ad has
// started when it opens and that it is finished when the user closes it. The AppKit offer-wall
// stand-in opens it too, without a listener.
package com.unity3d.services.ads.adunit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

public class AdUnitActivity extends Activity {
    private static final String EXTRA_PLACEMENT_ID = "placement_id";
    private static IShowAdListener pendingListener;

    private IShowAdListener listener;
    private String placementId;

    /** Opens the ad screen; the listener, if any, hears when it starts and finishes. */
    public static void open(Context context, String placementId, IShowAdListener listener) {
        pendingListener = listener;
        context.startActivity(new Intent(context, AdUnitActivity.class).putExtra(EXTRA_PLACEMENT_ID, placementId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextSize(32);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(label);
        layout.addView(close);
        setContentView(layout);

        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onAdStarted(placementId);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && listener != null) {
            listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
        }
        super.onDestroy();
    }
}

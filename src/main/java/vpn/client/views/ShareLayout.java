package vpn.client.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vpn.client.R;

/**
 * A row of share buttons; each shares the app's link through Android's share intent to the app it
 * names, "more" through the system chooser.
 */
public class ShareLayout extends LinearLayout {

    public ShareLayout(Context context) {
        this(context, null);
    }

    public ShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_share, this);
        ButterKnife.bind(this);
    }

    private Intent shareIntent() {
        String link = getContext().getString(R.string.share_link, getContext().getPackageName());
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getContext().getString(R.string.share_text, link));
    }

    /** Shares to the named app; when it is not installed, the chooser lets the user pick one. */
    private void shareTo(String packageName) {
        try {
            getContext().startActivity(shareIntent().setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            more();
        }
    }

    public void fb() {
        shareTo("com.facebook.katana");
    }

    public void insta() {
        shareTo("com.instagram.android");
    }

    public void twitter() {
        shareTo("com.twitter.android");
    }

    public void wechat() {
        shareTo("com.tencent.mm");
    }

    public void more() {
        getContext().startActivity(Intent.createChooser(shareIntent(), getContext().getString(R.string.share_via)));
    }
}

/*
 * Finds five required buttons under source, keeps each one, and gives each a listener object built
 * with this binding and the ShareLayout. unbind works only once: it clears target first, so a
 * second call throws, then removes every listener and drops the view references.
 */
package vpn.client.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.ShareFacebookClickListener;
import unnamed.ShareInstaClickListener;
import unnamed.ShareMoreClickListener;
import unnamed.ShareTwitterClickListener;
import unnamed.ShareWechatClickListener;

import vpn.client.R;

/**
 * Wires the share buttons to ShareLayout's share methods. unbind detaches them.
 */
public class ShareLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind also uses it as the flag that bindings were already cleared.
   */
  private ShareLayout target;

  private View fbView;
  private View instaView;
  private View twitterView;
  private View wechatView;
  private View moreView;

  @UiThread
  public ShareLayout_ViewBinding(final ShareLayout target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source; the last argument names the
    // bound method in that error message.
    fbView = Utils.findRequiredView(source, R.id.btn_share_fb, "method 'fb'");
    fbView.setOnClickListener(new ShareFacebookClickListener(this, target));
    instaView = Utils.findRequiredView(source, R.id.btn_share_insta, "method 'insta'");
    instaView.setOnClickListener(new ShareInstaClickListener(this, target));
    twitterView = Utils.findRequiredView(source, R.id.btn_share_twitter, "method 'twitter'");
    twitterView.setOnClickListener(new ShareTwitterClickListener(this, target));
    wechatView = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'wechat'");
    wechatView.setOnClickListener(new ShareWechatClickListener(this, target));
    moreView = Utils.findRequiredView(source, R.id.btn_share_more, "method 'more'");
    moreView.setOnClickListener(new ShareMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Makes unbind callable once; later calls fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : new View[]{fbView, instaView, twitterView, wechatView, moreView}) {
      // After this, clicks on the buttons no longer reach the layout's share methods.
      view.setOnClickListener(null);
    }
    fbView = null;
    instaView = null;
    twitterView = null;
    wechatView = null;
    moreView = null;
  }
}

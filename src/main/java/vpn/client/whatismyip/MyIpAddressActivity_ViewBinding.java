/*
 * Connects MyIpAddressActivity's annotated view fields to views in a layout, in the Butter Knife
 * view-binding style. The constructor looks up each id in source and writes the view into the
 * activity, and unbind reverses this. Only the retry button gets a click listener, and its view is
 * kept so unbind can remove the listener. Construction is marked for the UI thread, and unbind may
 * succeed only once.
 */
package vpn.client.whatismyip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrevel.nativead.MatrixNativeAdView;

import unnamed.MyIpClickListener;

import vpn.client.R;

public class MyIpAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings have already been released.
   */
  private MyIpAddressActivity target;

  private View retryView;

  @UiThread
  public MyIpAddressActivity_ViewBinding(final MyIpAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'flagImg'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The retry button is first looked up as a plain View so the same object can be cast into
    // btnRetry, kept in retryView and given a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", ImageView.class);
    retryView = view;
    view.setOnClickListener(new MyIpClickListener(this, target));
    target.txtIp = Utils.findRequiredViewAsType(source, R.id.txtIp, "field 'txtIp'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvOsVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_os_version_value, "field 'tvOsVersionValue'", TextView.class);
    target.tvPhoneModelValue = Utils.findRequiredViewAsType(source, R.id.tv_phoneModel_value, "field 'tvPhoneModelValue'", TextView.class);
    target.tvBrandValue = Utils.findRequiredViewAsType(source, R.id.tv_brand_value, "field 'tvBrandValue'", TextView.class);
    target.tvCpu1Value = Utils.findRequiredViewAsType(source, R.id.tv_cpu_one_value, "field 'tvCpu1Value'", TextView.class);
    target.tvCpu2Value = Utils.findRequiredViewAsType(source, R.id.tv_cpu_two_value, "field 'tvCpu2Value'", TextView.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'layoutAd'", MatrixNativeAdView.class);
    target.viewOfferWallTop = Utils.findRequiredViewAsType(source, R.id.adView, "field 'viewOfferWallTop'", ViewGroup.class);
    target.viewOfferWallBottom = Utils.findRequiredViewAsType(source, R.id.offerWallBottom, "field 'viewOfferWallBottom'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIpAddressActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to views after unbind.
    target.toolbar = null;
    target.flagImg = null;
    target.progressBar = null;
    target.btnRetry = null;
    target.txtIp = null;
    target.txtAddress = null;
    target.tvToolbarTitle = null;
    target.tvOsVersionValue = null;
    target.tvPhoneModelValue = null;
    target.tvBrandValue = null;
    target.tvCpu1Value = null;
    target.tvCpu2Value = null;
    target.layoutAd = null;
    target.viewOfferWallTop = null;
    target.viewOfferWallBottom = null;

    // The listener is removed through the saved retryView, since target.btnRetry has just been
    // nulled.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}

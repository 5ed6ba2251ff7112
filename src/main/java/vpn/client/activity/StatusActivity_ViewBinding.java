/*
 * Fills StatusActivity's twelve view fields, including the native ad container and the IP text
 * view, from a view hierarchy and clears them again. The constructor resolves each id to its
 * expected view type. unbind releases the target and nulls every field, and a binding can be
 * unbound only once.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrevel.nativead.MatrixNativeAdView;

import vpn.client.R;

public class StatusActivity_ViewBinding implements Unbinder {
  private StatusActivity target;

  @UiThread
  public StatusActivity_ViewBinding(StatusActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // from the quoted description. Fields are assigned in order, so a failure leaves the later
    // ones unset.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.tvConnectedTo = Utils.findRequiredViewAsType(source, R.id.tv_connected_to, "field 'tvConnectedTo'", TextView.class);
    target.tvHourNumber = Utils.findRequiredViewAsType(source, R.id.tv_hour_number, "field 'tvHourNumber'", TextView.class);
    target.tvMinuteNumber = Utils.findRequiredViewAsType(source, R.id.tv_minute_number, "field 'tvMinuteNumber'", TextView.class);
    target.tvSecondNumber = Utils.findRequiredViewAsType(source, R.id.tv_second_number, "field 'tvSecondNumber'", TextView.class);
    target.tvUploadSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed_value, "field 'tvUploadSpeedValue'", TextView.class);
    target.tvUploadSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed_unit, "field 'tvUploadSpeedUnit'", TextView.class);
    target.tvDownloadSpeedValue = Utils.findRequiredViewAsType(source, R.id.tv_download_speed_value, "field 'tvDownloadSpeedValue'", TextView.class);
    target.tvDownloadSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tv_download_speed_unit, "field 'tvDownloadSpeedUnit'", TextView.class);
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    target.tvCheckIp = Utils.findRequiredViewAsType(source, R.id.tv_check_ip, "field 'tvCheckIp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusActivity target = this.target;
    // A second call fails here because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer holds views after
    // unbinding.
    target.tvToolbarTitle = null;
    target.ivCountryFlag = null;
    target.tvConnectedTo = null;
    target.tvHourNumber = null;
    target.tvMinuteNumber = null;
    target.tvSecondNumber = null;
    target.tvUploadSpeedValue = null;
    target.tvUploadSpeedUnit = null;
    target.tvDownloadSpeedValue = null;
    target.tvDownloadSpeedUnit = null;
    target.layoutAdContainer = null;
    target.tvCheckIp = null;
  }
}

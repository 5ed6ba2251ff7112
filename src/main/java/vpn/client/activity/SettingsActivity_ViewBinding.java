/*
 * Fills SettingsActivity's seven view fields from a view hierarchy and clears them again. The
 * constructor looks up each id as its expected view type. unbind drops the target and nulls every
 * field, so each binding can be unbound only once.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import vpn.client.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchUnprotectedWifiNoti = Utils.findRequiredViewAsType(source, R.id.switch_unprotected_wifi_noti, "field 'switchUnprotectedWifiNoti'", SwitchButton.class);
    target.switchPauseProxy = Utils.findRequiredViewAsType(source, R.id.switch_pause_proxy, "field 'switchPauseProxy'", SwitchButton.class);
    target.switchProtocol = Utils.findRequiredViewAsType(source, R.id.switch_protocol, "field 'switchProtocol'", SwitchButton.class);
    target.switchNatFirewall = Utils.findRequiredViewAsType(source, R.id.switch_nat_firewall, "field 'switchNatFirewall'", SwitchButton.class);
    target.switchMalwareSecurity = Utils.findRequiredViewAsType(source, R.id.switch_malware_security, "field 'switchMalwareSecurity'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind fails here because the first one already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.root = null;
    target.toolbar = null;
    target.switchUnprotectedWifiNoti = null;
    target.switchPauseProxy = null;
    target.switchProtocol = null;
    target.switchNatFirewall = null;
    target.switchMalwareSecurity = null;
  }
}

/*
 * Connects MainActivity to its layout in two phases. The constructor first looks up each required
 * view by id and stores it, cast to its expected type, in the activity's fields. It then attaches
 * one debounced click listener per clickable id, each of which calls a single activity method. The
 * clickable views are also kept in this object's own fields, because unbind needs them to remove
 * the listeners after it has cleared the activity's fields. The binding is single-use: unbind may
 * run once, and a second call throws.
 */
package vpn.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrevel.nativead.MatrixNativeAdView;

import pl.droidsonroids.gif.GifImageView;

import vpn.client.R;
import vpn.client.views.ConnectionButton;
import vpn.client.views.ConnectionStatusView;
import vpn.client.views.PointToLineRotate;

/**
 * Wires MainActivity's bound views and its click methods. unbind undoes all of it.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private MainActivity target;
  /**
   * These fields keep each clickable view only so that unbind can remove its listener.
   * status_country_view, connectButton and ivUpgradePremium are held here as well as in the
   * target's typed fields.
   */
  private View statusCountryView;
  private View connectButtonView;
  private View openGiftView;
  private View menuView;
  private View speedTestView;
  private View wifiProtectorView;
  private View checkIpView;
  private View wifiBoosterView;
  private View upgradeView;

  /**
   * Must run on the UI thread. A required view that is missing from source makes the Utils lookup
   * throw, and its message names the quoted field or method.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted strings appear only in the lookup's error message; the id and the class decide
    // what is found and how it is cast.
    target.connectButton = Utils.findRequiredViewAsType(source, R.id.connectButton, "field 'connectButton'", ConnectionButton.class);
    target.ivUpgradePremium = Utils.findRequiredViewAsType(source, R.id.ivUpgradePremium, "field 'ivUpgradePremium'", ImageView.class);
    target.layoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'layoutAdContainer'", MatrixNativeAdView.class);
    target.tvStatusConnected = Utils.findRequiredViewAsType(source, R.id.tv_status_connected, "field 'tvStatusConnected'", TextView.class);
    target.tvTimeConnected = Utils.findRequiredViewAsType(source, R.id.tv_time_connected, "field 'tvTimeConnected'", TextView.class);
    target.mPointToLineRotate = Utils.findRequiredViewAsType(source, R.id.point_to_line_rotate, "field 'mPointToLineRotate'", PointToLineRotate.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerItemContainer = Utils.findRequiredViewAsType(source, R.id.drawer_item_container, "field 'mDrawerItemContainer'", LinearLayout.class);
    target.mDawerContainer = Utils.findRequiredViewAsType(source, R.id.drawerContainer, "field 'mDawerContainer'", LinearLayout.class);
    target.mDrawerHeader = Utils.findRequiredViewAsType(source, R.id.drawer_header, "field 'mDrawerHeader'", ViewGroup.class);
    target.statusCountryView = Utils.findRequiredViewAsType(source, R.id.status_country_view, "field 'statusCountryView'", ConnectionStatusView.class);
    target.gifBeeAnim = Utils.findRequiredViewAsType(source, R.id.gifBeeAnim, "field 'gifBeeAnim'", GifImageView.class);
    // status_country_view is looked up a second time as a plain View for its click binding; this
    // is the same view already stored in target.statusCountryView.
    view = Utils.findRequiredView(source, R.id.status_country_view, "method 'selectCountry'");
    statusCountryView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls selectCountry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    // connectButton also gets a second plain-View lookup for its click binding, separate from the
    // typed field set above.
    view = Utils.findRequiredView(source, R.id.connectButton, "method 'onConnectButtonClick'");
    connectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectButtonClick();
      }
    });
    // The gift, menu, speed test, Wi-Fi protector, check IP and Wi-Fi booster views are bound only
    // for clicks. The target gets no field for any of them.
    view = Utils.findRequiredView(source, R.id.ivHomeOpenGift, "method 'doOpenGift'");
    openGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOpenGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.tbMenuMain, "method 'actionShowMenu'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionShowMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSpeedTest, "method 'onIvHomeSpeedTestClicked'");
    speedTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHomeSpeedTestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeWifiProtector, "method 'onIvHomeWifiProtectorClicked'");
    wifiProtectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHomeWifiProtectorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeCheckIp, "method 'onIvHomeCheckIpClicked'");
    checkIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHomeCheckIpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeWifiBooster, "method 'onIvHomeWifiBoosterClicked'");
    wifiBoosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHomeWifiBoosterClicked();
      }
    });
    // ivUpgradePremium is bound twice: as target.ivUpgradePremium above, and here for its click,
    // which goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivUpgradePremium, "method 'onViewClicked'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call it. It may run at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail at the check above instead of
    // touching the views again.
    this.target = null;

    // After this, any MainActivity code that reads these fields sees null, so it must not use them
    // once unbound.
    target.connectButton = null;
    target.ivUpgradePremium = null;
    target.layoutAdContainer = null;
    target.tvStatusConnected = null;
    target.tvTimeConnected = null;
    target.mPointToLineRotate = null;
    target.mDrawerLayout = null;
    target.mDrawerItemContainer = null;
    target.mDawerContainer = null;
    target.mDrawerHeader = null;
    target.statusCountryView = null;
    target.gifBeeAnim = null;

    // Each listener is removed before its field is cleared, so a view that outlives the binding no
    // longer calls into the target.
    statusCountryView.setOnClickListener(null);
    statusCountryView = null;
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    openGiftView.setOnClickListener(null);
    openGiftView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    speedTestView.setOnClickListener(null);
    speedTestView = null;
    wifiProtectorView.setOnClickListener(null);
    wifiProtectorView = null;
    checkIpView.setOnClickListener(null);
    checkIpView = null;
    wifiBoosterView.setOnClickListener(null);
    wifiBoosterView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}

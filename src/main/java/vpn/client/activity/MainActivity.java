/*
 * Runs the VPN home screen. It builds the connection service, logs in anonymously when needed,
 * requests credentials to connect, and shows each connection state on the button, status text,
 * timer and animations. Every service callback ends in updateUiState, which reads the current
 * state from the service and sets the views to match. Helper runnables, receivers and callbacks
 * reach private fields through the static accessor pairs, so flags such as animating and
 * connectRequested and the connect timestamps are shared with them. Ads are built in onCreate,
 * refreshed in onResume and released in onDestroy, and intent extras or EventBus events can start
 * country selection, auto-connect or the Wi-Fi tools.
 */
package vpn.client.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.MainApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrevel.channel.admob.AdMobInterstitialOptions;
import com.calrevel.channel.admob.AdMobNativeOptions;
import com.calrevel.channel.appkit.SMAXInterstitialOptions;
import com.calrevel.channel.appkit.SMAXNativeOptions;
import com.calrevel.channel.unity.UnityInterstitialOptions;
import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdView;
import com.calrevel.nativead.template.TemplateStyle;
import com.calrevel.util.AdDestroyer;
import com.caketube.AFClientService;
import com.caketube.AFConnectionService;
import com.caketube.AFConnectionService.VPNConnectionState;
import com.caketube.AFConnectionService.VPNConnectionStateListener;
import com.caketube.Protocol;
import com.caketube.pojo.ServerItem;
import com.obrario.appkit.offerwall.AppKitOfferWall;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.appstacks.common.latestrelease.LatestRelease;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import unnamed.SdkBootstrap;
import unnamed.AppPreferences;
import unnamed.RemoteFlags;
import unnamed.PromoState;
import unnamed.PromoDialogBuilder;
import unnamed.WebLinkLauncher;
import unnamed.DialogScheduler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ConnectTimeoutTask;
import unnamed.DelayedRateTask;
import unnamed.DelayedInitTask;
import unnamed.RebootReceiver;
import unnamed.ConnectHintTask;
import unnamed.UpdateDialogTask;
import unnamed.ExitAdListener;
import unnamed.HomeNativeAdListener;
import unnamed.CredentialsCallback;
import unnamed.LoginCallback;
import unnamed.ConnectivityReceiver;
import unnamed.StatusPollTask;
import unnamed.ConnectionStateHolder;
import unnamed.DeviceListProvider;
import unnamed.InterstitialAdListener;
import unnamed.NativeAdViewListener;
import unnamed.ConfirmDialog;
import unnamed.RatingPrompt;
import unnamed.AdLoadTask;
import unnamed.AutoConnectEvent;
import unnamed.ServerSelectedEvent;
import unnamed.VpnStateChangedEvent;
import unnamed.EventRegistrar;
import unnamed.Analytics;
import unnamed.NetworkUtils;
import unnamed.WifiBoosterOptions;
import unnamed.WifiFeatureLauncher;
import unnamed.TrialTimer;
import unnamed.GooglePlayServices;

import vpn.client.R;
import vpn.client.dialogs.RecommendDialog;
import vpn.client.dialogs.VpnDialog;
import vpn.client.event.SelectLocationEvent;
import vpn.client.helpers.MessageDialogHelper;
import vpn.client.receiver.TrafficTimerReceiver;
import vpn.client.service.MyMessagingService;
import vpn.client.service.NotificationWidgetService;
import vpn.client.views.ConnectionButton;
import vpn.client.views.ConnectionStatusView;
import vpn.client.views.PointToLineRotate;
import vpn.client.whatismyip.MyIpAddressActivity;

/**
 * Registered in initVpnService as both the service-connection callback and the VPN state listener,
 * so every service callback arrives on this instance and refreshes its views.
 */
public class MainActivity extends AppCompatActivity implements AFConnectionService.ServiceConnectionCallbacks, VPNConnectionStateListener {

    /**
     * checkPlayServices passes this code straight to onActivityResult when the availability check
     * returns zero, and that branch starts the messaging service.
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1999;
    /**
     * Boolean extra read from the activity's own intent. When it is true and the state is
     * NOT_CONNECTED, onResume or onVPNConnectionStateChanged starts one connection and then resets
     * the extra to false, so it fires once per request.
     */
    public static final String AUTO_CONNECT = "auto_connect";
    /**
     * Extra that makes onNewIntent start the booster (feature 2) before the other intent actions
     * are handled.
     */
    public static final String AUTO_BOOST = "auto_boost";

    @BindView(R.id.connectButton)
    public ConnectionButton connectButton;
    @BindView(R.id.ivUpgradePremium)
    ImageView ivUpgradePremium;
    /**
     * The home native ad built in initHomeNativeAd renders into this container.
     */
    @BindView(R.id.layout_ad_container)
    public MatrixNativeAdView layoutAdContainer;

    @BindView(R.id.tv_status_connected)
    TextView tvStatusConnected;
    @BindView(R.id.tv_time_connected)
    TextView tvTimeConnected;
    /**
     * Indicator made visible by showConnectingIndicator while a connection is in progress and
     * hidden again by stopConnectAnimation.
     */
    @BindView(R.id.point_to_line_rotate)
    PointToLineRotate mPointToLineRotate;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.drawer_item_container)
    LinearLayout mDrawerItemContainer;
    /**
     * initDrawer sets this panel's width to eight tenths of the screen width.
     */
    @BindView(R.id.drawerContainer)
    LinearLayout mDawerContainer;
    @BindView(R.id.drawer_header)
    ViewGroup mDrawerHeader;
    @BindView(R.id.status_country_view)
    ConnectionStatusView statusCountryView;
    /**
     * Spun by startBeeAnimation only in the CONNECTED branch; the other handled states clear its
     * animation and hide it.
     */
    @BindView(R.id.gifBeeAnim)
    GifImageView gifBeeAnim;

    /**
     * Handed to helper classes through getConnectionStateHolder.
     */
    private ConnectionStateHolder connectionStateHolder;
    /**
     * Built in initVpnService during onCreate. onResume, the click handlers and updateUiState use
     * it without a null check, so it must be set before any of them run.
     */
    private AFConnectionService vpnService;
    /**
     * One-hour timer. onCreate reads it once to decide whether the booster already ran recently.
     */
    private TrialTimer trialTimer;
    private AppKitOfferWall offerWall;
    private AppPreferences pref;
    /**
     * Written and read only by helper tasks through setAdLoadTask and getAdLoadTask.
     */
    private AdLoadTask adLoadTask;
    /**
     * Dialog shown by every network check that fails. It is created in initActivity, so it exists
     * before handleIntentActions or any click can call show on it.
     */
    private ConfirmDialog networkDialog;

    private MatrixNativeAd homeNativeAd;
    /**
     * The feature interstitials and the home native ad stay null for premium users or when their
     * remote flag is off, so each use of them checks for null first.
     */
    private MatrixInterstitialAd speedTestAd;
    private MatrixInterstitialAd wifiProtectorAd;
    private MatrixInterstitialAd vpnConnectAd;
    /**
     * Unlike the other interstitials, this one is built regardless of premium status, and its
     * remote flag is passed as the enabled setting.
     */
    private MatrixInterstitialAd exitAd;
    /**
     * Dialog preset with the connecting message. Only helper classes reach it, through
     * getLoadingDialog.
     */
    private ConfirmDialog loadingDialog;

    /**
     * Connectivity receiver registered in initActivity and unregistered in onDestroy, so it lives
     * for the whole activity rather than only while the screen is visible.
     */
    private ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, null);
    /**
     * Last state seen by updateUiState. updateTimeConnectedText writes the timer only while this
     * is CONNECTED.
     */
    private AFConnectionService.VPNConnectionState connectionState;
    /**
     * Posted one second after the CONNECTED state is reached and removed when the state moves to
     * CONNECTING or DISCONNECTING.
     */
    private Runnable statusPollTask = new StatusPollTask(this);
    private Handler mainHandler = new Handler();
    /**
     * Both are set in the CONNECTED branch and passed to the status screen on disconnect. The code
     * becomes null when no server item is selected.
     */
    private String countryName = "";
    private String countryCode = "";
    /**
     * Checked once near the end of onCreate; when it is true, the delayed init task is never
     * posted.
     */
    private boolean skipInitialAd = false;
    /**
     * True from startConnectAnimation until stopConnectAnimation or a CONNECTED or NOT_CONNECTED
     * refresh. While it is true, back presses and country selection are ignored.
     */
    private boolean animating = false;
    /**
     * Set as the first step of onDestroy so posted tasks can check it through isActivityDestroyed.
     */
    private boolean destroyed = false;
    /**
     * Seeded from the hourly timer. openWifiFeatureScreen passes it as boost_wifi and then sets it
     * to true, so a second booster run in the same session is reported as already boosted.
     */
    private boolean wifiBoosted = false;
    /**
     * Connected time, written by helpers through the setter and sent to the status screen as
     * time_used.
     */
    private long connectedDurationMillis = 0;
    private long connectStartMillis;
    private long lastTickMillis;
    /**
     * Set only by a user tap on connect from a state other than CONNECTED or DISCONNECTING;
     * helpers read it through isConnectRequested.
     */
    private boolean connectRequested = false;
    /**
     * Set on a user connect tap and cleared only when the connect interstitial is actually shown.
     * If the ad was not ready at the first CONNECTED, a later CONNECTED can still show it.
     */
    private boolean showAdOnConnect = false;

    /**
     * Drawer header views looked up in initDrawer. onResume toggles them, so initDrawer must have
     * run first, which onCreate guarantees.
     */
    private ImageView drawerPremiumIcon;
    private ViewGroup drawerUpgradeLayout;

    /**
     * Posted 20 seconds after a connect animation starts and removed whenever the animation stops,
     * so it only runs if connecting stalls.
     */
    private Runnable animationTimeoutTask = new ConnectTimeoutTask(this);
    /**
     * Posted one second after creation unless skipInitialAd is set; onDestroy removes it along
     * with every other handler message.
     */
    private Runnable delayedInitTask = new DelayedInitTask(this);

    /**
     * Registered in onStart and unregistered in onStop, so reboot broadcasts are only received
     * while the activity is started.
     */
    private BroadcastReceiver rebootReceiver = new RebootReceiver(this);

    // Accessors used by the helper tasks, receivers and callbacks of this screen.
    public static long setConnectStartMillis(MainActivity activity, long connectStartMillis) {
        // Each setter returns the value it stored, so a helper can store and use the value in one
        // expression.
        activity.connectStartMillis = connectStartMillis;
        return connectStartMillis;
    }

    public static AdLoadTask setAdLoadTask(MainActivity activity, AdLoadTask adLoadTask) {
        activity.adLoadTask = adLoadTask;
        return adLoadTask;
    }

    /**
     * Lets helpers end the connecting phase: clears animating, hides the indicator and cancels the
     * 20-second timeout.
     */
    public static void cancelConnectAnimation(MainActivity activity) {
        activity.stopConnectAnimation();
    }

    public static boolean setAnimating(MainActivity activity, boolean animating) {
        activity.animating = animating;
        return animating;
    }

    public static long setLastTickMillis(MainActivity activity, long lastTickMillis) {
        activity.lastTickMillis = lastTickMillis;
        return lastTickMillis;
    }

    public static AFConnectionService getVpnService(MainActivity activity) {
        return activity.vpnService;
    }

    public static boolean setSkipInitialAd(MainActivity activity, boolean skipInitialAd) {
        activity.skipInitialAd = skipInitialAd;
        return skipInitialAd;
    }

    public static long getConnectStartMillis(MainActivity activity) {
        return activity.connectStartMillis;
    }

    public static long setConnectedDurationMillis(MainActivity activity, long connectedDurationMillis) {
        activity.connectedDurationMillis = connectedDurationMillis;
        return connectedDurationMillis;
    }

    public static boolean setConnectRequested(MainActivity activity, boolean connectRequested) {
        activity.connectRequested = connectRequested;
        return connectRequested;
    }

    public static long getLastTickMillis(MainActivity activity) {
        return activity.lastTickMillis;
    }

    /**
     * Does nothing unless the last refreshed state was CONNECTED.
     */
    public static void showTimeConnected(MainActivity activity, long diff) {
        activity.updateTimeConnectedText(diff);
    }

    public static ConnectionStateHolder getConnectionStateHolder(MainActivity activity) {
        return activity.connectionStateHolder;
    }

    public static Handler getMainHandler(MainActivity activity) {
        return activity.mainHandler;
    }

    public static boolean isActivityDestroyed(MainActivity activity) {
        return activity.destroyed;
    }

    public static AdLoadTask getAdLoadTask(MainActivity activity) {
        return activity.adLoadTask;
    }

    public static void refreshUiState(MainActivity activity) {
        activity.updateUiState();
    }

    public static void startLogin(MainActivity activity) {
        activity.doLogin();
    }

    public static boolean isConnectRequested(MainActivity activity) {
        return activity.connectRequested;
    }

    public static long getConnectedDurationMillis(MainActivity activity) {
        return activity.connectedDurationMillis;
    }

    public static ConfirmDialog getNetworkDialog(MainActivity activity) {
        return activity.networkDialog;
    }

    public static ConfirmDialog getLoadingDialog(MainActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached here and detached in onStop, separate from the EventBus registration in
        // onCreate, which lasts until onDestroy.
        EventRegistrar.attach(this);
        // The action string must match whatever the sender broadcasts, or the receiver never
        // fires.
        registerReceiver(rebootReceiver, new IntentFilter("{app_id}.ACTION_REBOOT"));
        // Forwards the visible-lifecycle start to the connection service; onStop forwards the
        // matching stop.
        if (vpnService != null) {
            vpnService.onStart();
        }
    }

    @Override
    public void onStop() {
        Log.i("==MainActivity", "onStop");
        super.onStop();
        EventRegistrar.detach(this);
        unregisterReceiver(rebootReceiver);
        if (vpnService != null) {
            vpnService.onStop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Cached preferences that onResume, the click handlers and the ad builders read for
        // premium status.
        pref = AppPreferences.getInstance(this);

        SdkBootstrap.getInstance().init();

        // Registering a subscriber twice makes EventBus throw, so the check keeps onCreate safe if
        // the instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        trialTimer = new TrialTimer(this);
        // The interval is 60 × 60 × 1000 = 3,600,000 ms, one hour. hasRunRecently is read only
        // here to seed wifiBoosted.
        trialTimer.setInterval(60 * 60 * 1000);
        wifiBoosted = trialTimer.hasRunRecently();
        offerWall = new AppKitOfferWall(this);

        // Order matters: initVpnService must come before initActivity, because initActivity calls
        // updateUiState, which reads the service state. It must also come before
        // checkPlayServices, whose call into onActivityResult forwards to the service.
        checkForUpdate();
        initVpnService();
        initActivity();
        checkPlayServices();

        showPromotions();
        // showPromotions runs before this check, so a helper that sets skipInitialAd during
        // onCreate suppresses only the delayed init task.
        if (!skipInitialAd) {
            mainHandler.postDelayed(delayedInitTask, 1000L);
        }

        startService(new Intent(this, NotificationWidgetService.class));
        // Runs last so that dialogs, the drawer and the service already exist when an extra
        // triggers an action.
        handleIntentActions(getIntent());
    }

    private void startBeeAnimation() {
        gifBeeAnim.setVisibility(View.VISIBLE);
        // Spins the GIF around its own centre, one full turn every 10 seconds at constant speed,
        // repeating without end until clearAnimation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(10000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setRepeatMode(-1);
        gifBeeAnim.startAnimation(rotateAnimation);

    }



    private void initActivity() {
        Log.i("==MainActivity", "initActivity: ");
        // Ads are built first, so they exist when updateUiState may reach the CONNECTED branch and
        // show the connect ad.
        initAds();
        networkDialog = new ConfirmDialog(this);
        loadingDialog = new ConfirmDialog(this).setMessage(getString(R.string.vpn_connecting));

        connectButton.setFirstInit(true);
        // The connect hint task runs 8 seconds later, unless onDestroy clears the handler first.
        mainHandler.postDelayed(new ConnectHintTask(this), 8 * 1000L);

        updateUiState();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes any notification posted under id 291 when the home screen opens.
        notificationManager.cancel(291);

        AFClientService service = MainApplication.getInstance().getClientService();
        // Shows the server item currently stored in the client service, which may be null if none
        // was chosen.
        statusCountryView.setCountry(service.getCountry());

        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, networkFilter);

        initDrawer();

        // The stored launch count goes up on every creation. The rating prompt appears on even
        // counts for unrated users, so going from 3 to 4 shows it and from 4 to 5 does not.
        int launchCount = AppPreferences.getInstance(this).getLaunchCount() + 1;
        AppPreferences.getInstance(this).setLaunchCount(launchCount);

        if (!AppPreferences.getInstance(this).isRated() && ((launchCount % 2) == 0) && !isFinishing()) {
            new RatingPrompt(this, false).show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i("==MainActivity", "onNewIntent");
        super.onNewIntent(intent);
        if (intent == null) return;
        // Only AUTO_CONNECT is copied into the activity's own intent, because onResume and the
        // state callback read getIntent(), which still holds the original launch intent.
        getIntent().putExtra(AUTO_CONNECT, intent.getBooleanExtra(AUTO_CONNECT, false));
        if (intent.getBooleanExtra(AUTO_BOOST, false)) {
            startWifiFeature(2);
            // Already handled, so handleIntentActions does not start the booster a second time.
            intent.removeExtra(AUTO_BOOST);
        }
        handleIntentActions(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("==MainActivity", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 is the disconnect confirmation from showDisconnectDialog; RESULT_OK disconnects
        // and opens the status screen.
        if (resultCode == RESULT_OK && requestCode == 111) {
            disconnectVpn();
        }
        // A result for the Play services request with RESULT_OK starts the messaging service;
        // checkPlayServices also reaches this branch directly during onCreate.
        if (requestCode != REQUEST_GOOGLE_PLAY_SERVICES) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK) {
            startService(new Intent(this, MyMessagingService.class));
        }
        // Every code except 16 is forwarded to the connection service, including the Play services
        // and disconnect codes. Code 34 with result 2 first disconnects and logs in again. For
        // code 16, any result other than cancel shows an error dialog.
        if (requestCode != 16) {
            if (requestCode == 34 && resultCode == 2) {
                vpnService.disconnect();
                doLogin();
            }

            vpnService.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode != RESULT_CANCELED) {
            MessageDialogHelper.show(getString(R.string.dialog_error_title), getString(R.string.dialog_error_message), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a drawer left open, so returning from a drawer action shows the home content.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }

        // Premium status is read again on every resume, so a purchase made on another screen
        // updates both the toolbar button and the drawer header when the user comes back.
        ivUpgradePremium.setVisibility(pref.isPremium() ? View.GONE : View.VISIBLE);
        if (!pref.isPremium()) {
            drawerUpgradeLayout.setVisibility(View.VISIBLE);
            drawerPremiumIcon.setVisibility(View.GONE);
        } else {
            drawerUpgradeLayout.setVisibility(View.GONE);
            drawerPremiumIcon.setVisibility(View.VISIBLE);
        }

        offerWall.load();

        // Auto-connect fires only from NOT_CONNECTED and clears its extra right away, so later
        // resumes do not reconnect.
        if (vpnService.getVPNConnectionState() == AFConnectionService.VPNConnectionState.NOT_CONNECTED
                && getIntent().getBooleanExtra(AUTO_CONNECT, false)) {
            connectVpn();
            getIntent().putExtra(AUTO_CONNECT, false);
        }

        // The connect ad is reloaded when it is not loaded or was already shown, so one is ready
        // for the next connect tap.
        if (vpnConnectAd != null && (!vpnConnectAd.isAdLoaded() || vpnConnectAd.isAdShowed())) {
            vpnConnectAd.reload();
        }
        // If the speed test ad was shown, the user is returning from it, so the speed test
        // continues and the ad reloads. The early return skips the protector and home native
        // refreshes for this resume.
        if (speedTestAd != null) {
            if (speedTestAd.isAdShowed()) {
                openSpeedTestFlow();
                speedTestAd.reload();
                return;
            } else if (!speedTestAd.isAdLoaded()) {
                speedTestAd.reload();
            }
        }
        if (wifiProtectorAd != null) {
            // Same pattern as the speed test: a shown protector ad means the protector screen
            // opens now.
            if (wifiProtectorAd.isAdShowed()) {
                launchWifiProtector();
                wifiProtectorAd.reload();
                return;
            } else if (!wifiProtectorAd.isAdLoaded()) {
                wifiProtectorAd.reload();
            }
        }
        if (homeNativeAd != null) {
            // Reached only when neither feature interstitial was just shown.
            homeNativeAd.reload();
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("==MainActivity", "onBackPressed");
        // Back is ignored while connecting, so the user cannot leave in the middle of a connection
        // attempt.
        if (animating) return;

        // Until the user has rated, every back press opens the rating prompt instead of leaving.
        // After that, a loaded exit ad is shown and its listener decides what follows; otherwise
        // the activity finishes normally.
        if (!AppPreferences.getInstance(this).isRated() && !isFinishing()) {
            new RatingPrompt(this, true).show();
            return;
        }

        if (exitAd != null && exitAd.isAdLoaded()) {
            exitAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        Log.i("==MainActivity", "onDestroy");
        // Set before teardown so any posted task that runs during destruction can detect it.
        destroyed = true;

        LatestRelease.b();
        EventBus.getDefault().unregister(this);

        if (vpnService != null) {
            vpnService.onDestroy();
        }

        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }

        // Drops every pending runnable on this handler: the timeout, the status poll, the hint,
        // the delayed init and pending drawer actions.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacks(null);

        // Releases every ad object; each may be null when its flag was off or the user is premium.
        AdDestroyer.destroy(homeNativeAd, exitAd, speedTestAd, wifiProtectorAd, vpnConnectAd);

        super.onDestroy();
    }

    @OnClick(R.id.status_country_view)
    public void selectCountry() {
        Log.i("==MainActivity", "selectCountry");

        Analytics.getInstance().logEvent("select_country");
        // The network check comes before the animating and state checks, so offline taps always
        // show the dialog.
        if (!NetworkUtils.isConnected(this) && !isFinishing()) {
            networkDialog.show();
            return;
        }

        if (animating) return;

        VPNConnectionState vpnConnectState = vpnService.getVPNConnectionState();
        // Country changes are refused while a connection is being made or torn down.
        if (vpnConnectState == VPNConnectionState.CONNECTING
                || vpnConnectState == VPNConnectionState.DISCONNECTING) {
            return;
        }

        openSelectLocation();
    }

    @OnClick(R.id.connectButton)
    public void onConnectButtonClick() {

        Log.i("==MainActivity", "onConnectButtonClick");
        AFClientService client = ((MainApplication) getApplication()).getClientService();
        ServerItem serverItem = client.getCountry();
        // A non-premium user whose selected country is one of the premium codes is sent to the
        // purchase screen instead of connecting. For example, country "US" matches "us" because
        // the comparison ignores case.
        if(serverItem != null && !TextUtils.isEmpty(serverItem.getCountry())
                && isSupportedCountry(serverItem.getCountry())
                && !pref.isPremium()) {
            startActivity(new Intent(MainActivity.this,InAppPurchaseActivity.class));
            return;
        }

        if (!NetworkUtils.isConnected(this)) {
            // Prevents stacking a second copy of the dialog on repeated taps.
            if (networkDialog.isShowing()) return;
            networkDialog.show();
            return;
        }

        VPNConnectionState connectionState = vpnService.getVPNConnectionState();
        Log.i("==MainActivity", "onConnectButtonClick: " + connectionState);

        // DISCONNECTING calls disconnect again and then connects, since connectVpn accepts that
        // state. CONNECTED asks for confirmation. Any other state marks a user request and
        // connects; in CONNECTING, connectVpn only restarts the 20-second timeout, because its
        // state check fails.
        switch (connectionState) {
            case DISCONNECTING:
                vpnService.disconnect();
                connectVpn();
                break;

            case CONNECTED:
                showDisconnectDialog();
                break;

            default:
                showAdOnConnect = true;
                connectRequested = true;
                connectVpn();
                break;
        }
    }

    // Countries whose servers are reserved for premium users.
    private boolean isSupportedCountry(String country) {
        // A null country returns false, because equalsIgnoreCase with null is false.
        return "de".equalsIgnoreCase(country) ||
                "jp".equalsIgnoreCase(country) ||
                "fr".equalsIgnoreCase(country) ||
                "us".equalsIgnoreCase(country);
    }

    @OnClick(R.id.ivHomeOpenGift)
    public void doOpenGift() {
        Log.i("==MainActivity", "doOpenGift");
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.please_check_your_network_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        invokeOfferWall();
    }

    private void invokeOfferWall() {
        // When the remote flag hides the offer wall, a recommendation dialog opens in its place.
        if (!RemoteFlags.getInstance().isOfferWallHidden()) {
            offerWall.show();
        } else {
            startActivity(new Intent(this, RecommendDialog.class));
        }
    }

    @OnClick(R.id.tbMenuMain)
    public void actionShowMenu() {
        // Toggles the drawer, so the same toolbar icon both opens and closes it.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @OnClick(R.id.ivHomeSpeedTest)
    public void onIvHomeSpeedTestClicked() {
        runSpeedTest();
    }

    @OnClick(R.id.ivHomeWifiProtector)
    public void onIvHomeWifiProtectorClicked() {
        runWifiProtector();
    }

    @OnClick(R.id.ivHomeCheckIp)
    public void onIvHomeCheckIpClicked() {
        // Unlike openIpCheck, missing network only shows a toast here; the event is still logged
        // and the screen still opens.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.please_check_your_network_connection), Toast.LENGTH_SHORT).show();
        }
        Analytics.getInstance().logEvent("click_check_ip_screen");
        startActivity(new Intent(this, MyIpAddressActivity.class));
    }

    @OnClick(R.id.ivHomeWifiBooster)
    public void onIvHomeWifiBoosterClicked() {
        // Feature 2 is the booster in openWifiFeatureScreen.
        startWifiFeature(2);
    }

    private void showPromotions() {
        // Each of the three promo dialogs is gated by its own shown flag. The second one waits 5
        // seconds before appearing.
        if (!PromoState.getInstance().isDefaultPromoShown()) {
            PromoDialogBuilder.with(this).setType(0).show();
        }

        if (!PromoState.getInstance().isDelayedPromoShown()) {
            PromoDialogBuilder.with(this).setType(1).setDelay(5, TimeUnit.SECONDS).show();
        }

        if (!PromoState.getInstance().isExtraPromoShown()) {
            PromoDialogBuilder.with(this).setType(2).show();
        }
    }

    private void checkForUpdate() {
        // Schedules the update dialog task under its own key and starts the schedule immediately.
        DialogScheduler.schedule(new UpdateDialogTask(this, this, "main_activity_update_dlg", 1)).start();
    }


    private void openSelectLocation() {
        // Guards the location screen with the same network check as every other feature entry
        // point.
        if (!NetworkUtils.isConnected(this) && !isFinishing()) {
            networkDialog.show();
            return;
        }
        startActivity(new Intent(MainActivity.this, SelectLocationActivity.class));
    }

    private void openSpeedTestFlow() {
        if (!NetworkUtils.isConnected(this) && !isFinishing()) {
            networkDialog.show();
            return;
        }

        // After the network check, the speed test itself runs through loadSpeedTestAd, which
        // starts the launcher with feature 3.
        loadSpeedTestAd();
    }

    private void runSpeedTest() {
        // A non-premium user with a loaded ad sees it first. onResume then notices the shown ad
        // and continues with openSpeedTestFlow; otherwise the flow starts now.
        if (!pref.isPremium() && speedTestAd != null && speedTestAd.isAdLoaded()) {
            Log.i("==MainActivity", "doOpenSpeedTestWidthAd: ");
            speedTestAd.show();
        } else {
            openSpeedTestFlow();
        }
    }

    private void runWifiProtector() {
        if (!NetworkUtils.isConnected(this) && !isFinishing()) {
            networkDialog.show();
            return;
        }

        // Same ad-first pattern as the speed test; onResume calls launchWifiProtector once the
        // shown ad returns.
        if (!pref.isPremium() && wifiProtectorAd != null && wifiProtectorAd.isAdLoaded()) {
            wifiProtectorAd.show();
        } else {
            launchWifiProtector();
        }
    }

    public void disconnectVpn() {
        Log.i("==MainActivity", "doDisconnectVpnWithAd: ");
        // Disconnects and immediately opens the status screen with the traffic totals read at that
        // moment.
        vpnService.disconnect();
        openStatusScreen();
    }

    private void openStatusScreen() {
        AFConnectionService.TrafficStats trafficStats = AFConnectionService.getInstance().getTrafficStats();
        // Without traffic stats, nothing opens and AUTO_CONNECT keeps its value.
        if (trafficStats != null) {
            long bytesIn = trafficStats.getBytesIn();
            long bytesOut = trafficStats.getBytesOut();
            Bundle bundle = new Bundle();
            bundle.putLong("upload_data", bytesOut);
            bundle.putLong("download_data", bytesIn);
            bundle.putString("country_name", countryName);
            bundle.putString("country_code", countryCode);
            bundle.putLong("time_used", connectedDurationMillis);
            startActivity(new Intent(MainActivity.this, StatusActivity.class).putExtras(bundle));
            // Clears AUTO_CONNECT so coming back from the status screen does not reconnect in
            // onResume.
            getIntent().putExtra(MainActivity.AUTO_CONNECT, false);
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
        }
    }

    private void startConnectAnimation() {
        Log.i("==MainActivity", "startAnimationConnecting");
        animating = true;
        // The pending timeout is removed before reposting, so the repeated calls from connectVpn
        // and beginConnecting leave a single timeout counting 20 seconds from the latest call.
        mainHandler.removeCallbacks(animationTimeoutTask);
        mainHandler.postDelayed(animationTimeoutTask, 20 * 1000L);
    }

    private void initSpeedTestInterstitial() {
        Log.d("==MainActivity", "initSpeedTestInterAd: ");
        // Nothing is built for premium users or when the remote flag is off, leaving the field
        // null. The ad is not loaded here; onResume reloads it because it is not yet loaded.
        if (pref.isPremium() || !RemoteFlags.getInstance().isAdEnabled("it_speed_test_live")) return;

        speedTestAd = new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isAdMobEnabled("it_speed_test_live"))
                        .setAdUnitId(RemoteFlags.getInstance().getAdUnitId("it_speed_test",
                                "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk="))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isSmaxEnabled("it_speed_test_live"))
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder()
                        .setAdUnitId("video")
                        .setEnabled(RemoteFlags.getInstance().isUnityEnabled("it_speed_test_live"))
                        .build())
                .setAdPriority(RemoteFlags.getInstance().getAdPriority("p_it_speed_test"))
                .setAdPlacementName("home_speed_test")
                .setListener(new InterstitialAdListener())
                .build();
    }

    private void initWifiProtectorInterstitial() {
        Log.d("==MainActivity", "initWifiProtectorInterAd: ");
        // Same gating as the speed test interstitial, but only two ad sources are configured here:
        // no SMAX options are set.
        if (pref.isPremium() || !RemoteFlags.getInstance().isAdEnabled("it_wifi_protector_live")) return;

        wifiProtectorAd = new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isAdMobEnabled("it_wifi_protector_live"))
                        .setAdUnitId(RemoteFlags.getInstance().getAdUnitId("it_wifi_protector", "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk="))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder()
                        .setAdUnitId("video")
                        .setEnabled(RemoteFlags.getInstance().isUnityEnabled("it_wifi_protector_live"))
                        .build())
                .setAdPriority(RemoteFlags.getInstance().getAdPriority("p_it_wifi_protector"))
                .setAdPlacementName("home_wifi_protector")
                .setListener(new InterstitialAdListener())
                .build();
    }

    private void initVpnConnectInterstitial() {
        Log.d("==MainActivity", "initVpnConnectInterAd: ");
        // This ad is the one shown in the CONNECTED branch when showAdOnConnect is set.
        if (pref.isPremium() || !RemoteFlags.getInstance().isAdEnabled("it_vpn_connect_live")) return;

        vpnConnectAd = new MatrixInterstitialAd.Builder(this)
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isAdMobEnabled("it_vpn_connect_live"))
                        .setAdUnitId(RemoteFlags.getInstance().getAdUnitId("it_vpn_connect", "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk="))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder()
                        .setAdUnitId("video")
                        .setEnabled(RemoteFlags.getInstance().isUnityEnabled("it_vpn_connect_live"))
                        .build())
                .setSMAXOptions(new SMAXInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isSmaxEnabled("it_vpn_connect_live"))
                        .build())
                .setAdPriority(RemoteFlags.getInstance().getAdPriority("p_it_vpn_connect"))
                .setAdPlacementName("vpn_connected")
                .setListener(new InterstitialAdListener())
                .build();
    }

    private void initExitInterstitial() {
        // The only interstitial loaded during creation, so it can be ready on the first back
        // press.
        exitAd = new MatrixInterstitialAd.Builder(this)
                .setEnabled(RemoteFlags.getInstance().isAdEnabled("it_exit_app_live"))
                .setAdMobOptions(new AdMobInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isAdMobEnabled("it_exit_app_live"))
                        .setAdUnitId(RemoteFlags.getInstance().getAdUnitId("it_exit_app", "Y2EtYXBwLXB1Yi0xOTE4Mzg5NTEyMzAxNDg0LzYwMTc3ODQ5OTk="))
                        .setDeviceList(DeviceListProvider.getDeviceList())
                        .build())
                .setSMAXOptions(new SMAXInterstitialOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isSmaxEnabled("it_exit_app_live"))
                        .build())
                .setUnityOptions(new UnityInterstitialOptions.Builder()
                        .setAdUnitId("video")
                        .setEnabled(RemoteFlags.getInstance().isUnityEnabled("it_exit_app_live"))
                        .build())
                .setAdPriority(RemoteFlags.getInstance().getAdPriority("p_it_exit_app"))
                .setAdPlacementName("exit_app")
                .build();

        // The listener is attached after build, unlike the others that pass theirs to the builder.
        exitAd.setListener(new ExitAdListener(this));

        exitAd.load();
    }

    private void initHomeNativeAd() {
        // Any exception from the builders is printed and leaves homeNativeAd null, so the screen
        // still opens without the ad.
        try {

            RemoteFlags remoteFlags = RemoteFlags.getInstance();

            // Returns before anything is built for premium users or when the remote flag is off.
            if (AppPreferences.getInstance(this).isPremium()) return;
            if (!remoteFlags.isAdEnabled("nt_home_live")) return;

            AdMobNativeOptions admobOption = new AdMobNativeOptions.Builder()
                    .setEnabled(remoteFlags.isAdMobEnabled("nt_home_live"))
                    .setAdUnitId(remoteFlags.getAdUnitId("nt_home", "Y2EtYXBwLXB1Yi0wMDAwMDAwMDAwMDAwMDAvMDAwMDAwMDAwMA=="))
                    .setDeviceList(DeviceListProvider.getDeviceList())
                    .build();

            SMAXNativeOptions smaxOption = new SMAXNativeOptions.Builder()
                    .setEnabled(remoteFlags.isSmaxEnabled("nt_home_live"))
                    .build();

            homeNativeAd = new MatrixNativeAd.Builder(this)
                    .setAdMobOptions(admobOption)
                    .setSMAXOptions(smaxOption)
                    .setAdPriority(remoteFlags.getAdPriority("p_nt_home"))
                    .setAdPlacementName("home")
                    .setAdView(layoutAdContainer, new NativeAdViewListener(this))
                    .setTemplateStyle(TemplateStyle.INFEED_2_NEW)
                    .setListener(new HomeNativeAdListener(this))
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchWifiProtector() {
        // Shares the network guard with the other entry points; feature 1 is the protector in
        // openWifiFeatureScreen.
        if (!NetworkUtils.isConnected(this) && !isFinishing()) {
            networkDialog.show();
            return;
        }
        startWifiFeature(1);
    }

    private void startWifiFeature(int feature) {
        // Returns quietly without an application context; without network it shows a toast instead
        // of the dialog.
        if (getApplicationContext() == null) return;

        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Log.i("==MainActivity", "openWifiBoostAction: ");
            // The listener receives the activity the launcher opened as its first argument.
            WifiFeatureLauncher.getInstance().setFeature(feature).setEnabled(true).setOnResultListener((launchedActivity, adShown, adLoaded) -> {
                // Called when the launcher's flow ends, with the activity it opened and the two ad
                // flags.
                onWifiFeatureAdClosed(feature, launchedActivity, adShown, adLoaded);
            }).start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWifiFeatureAdClosed(int feature, Activity launchedActivity, boolean adShown, boolean adLoaded) {
        // The launched activity is finished before the result screen starts, so back from the
        // result returns here.
        launchedActivity.finish();
        openWifiFeatureScreen(feature);
    }

    private void openWifiFeatureScreen(int feature) {
        // Feature 1 opens the protector and 2 opens the booster result; any other value opens
        // nothing.
        switch (feature) {
            case 1:
                startActivity(new Intent(this, WifiProtectorActivity.class));
                break;
            case 2:
                Intent intent = new Intent(this, WifiBoosterResultActivity.class);
                // On the first run with no recent timer run, the extra is false; wifiBoosted is
                // then true, so later runs pass true.
                intent.putExtra("boost_wifi", wifiBoosted);
                wifiBoosted = true;
                startActivity(intent);
                break;
        }
    }

    private void connectVpn() {
        // The animation starts before the login check, so the login path is also covered by the
        // 20-second timeout.
        startConnectAnimation();

        VPNConnectionState state = vpnService.getVPNConnectionState();
        Log.i("==MainActivity", "doConnectVpn: " + state);

        AFClientService client = MainApplication.getInstance().getClientService();
        // A client that is not logged in triggers a login instead of requesting credentials.
        if (!client.isLoggedIn()) {
            doLogin();
            return;
        }

        // Credentials are requested only from NOT_CONNECTED or DISCONNECTING; any other state just
        // restarts the animation.
        if (VPNConnectionState.NOT_CONNECTED.equals(state) || VPNConnectionState.DISCONNECTING.equals(state)) {
            beginConnecting();
            sendBroadcast(new Intent(MainActivity.this, TrafficTimerReceiver.class));

            ((MainApplication) getApplication()).getClientService().getCredentials(
                    AppPreferences.getInstance(this).isProtocolEnabled() ? Protocol.TCP : Protocol.UDP,
                    new CredentialsCallback(this));
        }
    }

    private void beginConnecting() {
        // The button stays disabled until a NOT_CONNECTED or CONNECTED refresh enables it again.
        connectButton.setEnabled(false);
        showConnectingIndicator();
        startConnectAnimation();
    }

    private void showConnectingIndicator() {
        mPointToLineRotate.setVisibility(View.VISIBLE);
    }

    private void stopConnectAnimation() {
        // Shared end of the connecting phase. It is safe to call when nothing is running, since
        // removing an unposted runnable has no effect.
        animating = false;
        mPointToLineRotate.setVisibility(View.INVISIBLE);
        mainHandler.removeCallbacks(animationTimeoutTask);
    }

    private void showDisconnectDialog() {
        Log.i("==MainActivity", "showDisconnectVPNDialog");
        // The answer comes back through onActivityResult with code 111.
        startActivityForResult(new Intent(this, VpnDialog.class), 111);
    }

    private void initAds() {
        // Order only affects creation; of these, only the exit interstitial starts loading here.
        initHomeNativeAd();
        initSpeedTestInterstitial();
        initWifiProtectorInterstitial();
        initVpnConnectInterstitial();
        initExitInterstitial();
    }

    /**
     * Being sticky, the event is delivered at registration time as well, so an auto-connect posted
     * before this activity registered still triggers a connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAutoConnectVpnEvent(AutoConnectEvent event) {
        Log.i("==MainActivity", "onAutoConnectVpn");
        connectVpn();
    }

    private void initVpnService() {
        // Registers this activity for both callback kinds before anything reads the service state.
        vpnService = AFConnectionService.getInstance().newBuilder(getApplicationContext())
                .addConnectionCallbacksListener(this)
                .addVPNConnectionStateListener(this)
                .setName(getString(R.string.app_name))
                .setNotificationIcon(R.drawable.icon_action_bar)
                .build();
        // Starts an anonymous login at creation if the client has no session.
        if (!MainApplication.getInstance().getClientService().isLoggedIn()) {
            doLogin();
        }
    }

    private void initDrawer() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // For example, a screen 1080 px wide gives a drawer 1080 × 8 / 10 = 864 px wide.
        mDawerContainer.getLayoutParams().width = size.x * 8 / 10;
        drawerPremiumIcon = mDrawerHeader.findViewById(R.id.drawerPremiumIcon);
        drawerUpgradeLayout = mDrawerHeader.findViewById(R.id.drawerUpgradeLayout);

        if (!pref.isPremium()) {
            drawerUpgradeLayout.setVisibility(View.VISIBLE);
            drawerPremiumIcon.setVisibility(View.GONE);
        } else {
            drawerUpgradeLayout.setVisibility(View.GONE);
            drawerPremiumIcon.setVisibility(View.VISIBLE);
        }
        drawerUpgradeLayout.setOnClickListener(v -> onDrawerHeaderClicked(v));

        // The icons and texts arrays are parallel; each index is also the action number handled by
        // handleDrawerAction.
        int[] icons = {
                R.drawable.icon_home_speed_test,
                R.drawable.icon_home_check_ip,
                R.drawable.icon_home_wifi_protector,
                R.drawable.icon_home_wifi_booster,
                R.drawable.icon_home_rate_us,
                R.drawable.icon_home_privacy,
                R.drawable.icon_home_about,
                R.drawable.icon_home_wall
        };

        int[] texts = {
                R.string.speed_test,
                R.string.title_check_ip,
                R.string.wifi_protector,
                R.string.wifi_booster,
                R.string.home_rate_us,
                R.string.privacy,
                R.string.about,
                R.string.offer_wall
        };
        // The last item (offer wall) is hidden when the remote flag disables it.
        int maxItem = RemoteFlags.getInstance().isOfferWallHidden() ? icons.length - 1 : icons.length;
        // Each item is tagged with its index for onDrawerItemSelected; index 3, the booster, also
        // shows the new badge.
        for (int i = 0; i < maxItem; i++) {
            // Inflated without a parent; the item is attached by addView at the end of the loop.
            final View itemView = getLayoutInflater().inflate(R.layout.drawer_list_item, null, false);
            ImageView itemIcon = itemView.findViewById(R.id.drawer_item);
            TextView itemText = itemView.findViewById(R.id.drawer_item_text);
            View itemNewBadge = itemView.findViewById(R.id.drawer_item_new);
            if (i == 3) {
                itemNewBadge.setVisibility(View.VISIBLE);
            }
            itemIcon.setImageResource(icons[i]);
            itemText.setText(texts[i]);
            itemView.setTag(i);
            itemView.setOnClickListener(v -> onDrawerItemClicked(v));
            mDrawerItemContainer.addView(itemView);
        }
    }

    private void onDrawerHeaderClicked(View view) {
        startActivity(new Intent(this, InAppPurchaseActivity.class));
    }

    private void onDrawerItemClicked(View view) {
        // The action runs 300 ms later while the drawer closes; onDestroy removes it if the
        // activity goes away first.
        mainHandler.postDelayed(() -> onDrawerItemSelected(view), 300L);
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onDrawerItemSelected(View view) {
        // The tag is the Integer index stored by initDrawer.
        int action = (int) view.getTag();
        handleDrawerAction(action);
    }

    private void doLogin() {
        Log.i("==MainActivity", "doLogin");
        // The button is reset to NOT_CONNECTED while the anonymous login runs; LoginCallback
        // continues from there.
        connectButton.setState(AFConnectionService.VPNConnectionState.NOT_CONNECTED);
        MainApplication.getInstance().getClientService().login(null,
                "anonymous", new LoginCallback(this));
    }

    @Override
    public void onConnected() {
        Log.i("==MainActivity", "onConnected");
        // Both service-connection callbacks only refresh the views from the current service state.
        updateUiState();
    }

    @Override
    public void onConnectionSuspended(int i) {
        updateUiState();
    }

    @Override
    public void onVPNConnectionStateChanged(VPNConnectionState state) {
        Log.i("==MainActivity", "updateUiState: " + state);
        // After the views refresh, the state is reposted on EventBus. A pending AUTO_CONNECT
        // completes a server switch: onSelectLocationEvent sets it and disconnects, and the
        // NOT_CONNECTED that follows reconnects to the new server once.
        updateUiState();
        EventBus.getDefault().post(new VpnStateChangedEvent(state));
        if (state == VPNConnectionState.NOT_CONNECTED && getIntent().getBooleanExtra(AUTO_CONNECT, false)) {
            getIntent().putExtra(AUTO_CONNECT, false);
            connectVpn();
        }
    }

    @Override
    public void onVPNPermissionGranted(boolean granted) {
        // A denied permission ends the connecting phase and explains why with a long toast.
        if (granted) return;

        stopConnectAnimation();
        Toast.makeText(this, R.string.vpn_permission, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onVPNPermissionRequested() {
        updateUiState();
    }

    private void startStatusPolling() {
        // Removing any pending poll first keeps exactly one poll queued.
        stopStatusPolling();
        mainHandler.postDelayed(statusPollTask, 1000L);
    }

    private void stopStatusPolling() {
        mainHandler.removeCallbacks(statusPollTask);
    }

    private void updateUiState() {
        // Offline only disables the button here; the NOT_CONNECTED and CONNECTED branches below
        // enable it again.
        if (!NetworkUtils.isConnected(this)) {
            connectButton.setEnabled(false);
        }
        // The state is read from the service rather than taken from a callback argument, so every
        // caller gets the same view update.
        VPNConnectionState state = vpnService.getVPNConnectionState();

        Log.i("==MainActivity", "updateUiState: " + state);
        connectionState = state;

        switch (state) {
            // Both transitional states hide the GIF, show the indicator (which restarts the
            // 20-second timeout) and stop the status poll.
            case DISCONNECTING:
            case CONNECTING:
                gifBeeAnim.clearAnimation();
                gifBeeAnim.setVisibility(View.GONE);
                beginConnecting();
                stopStatusPolling();
                break;

            case NOT_CONNECTED:
                gifBeeAnim.clearAnimation();
                gifBeeAnim.setVisibility(View.GONE);
                // A full reset: button enabled and marked not connected, the connecting phase
                // ended, the status text set and the timer set to zero.
                connectButton.setEnabled(true);
                connectButton.setFirstInit(false);
                connectButton.setConnected(false, null);
                animating = false;
                stopConnectAnimation();
                tvStatusConnected.setText(Html.fromHtml(getString(R.string.home_not_connected)));
                tvTimeConnected.setText("00:00:00");
                break;

            case CONNECTED:
                // Ends the connecting phase, starts the spinning GIF, notifies the traffic timer
                // receiver and starts polling.
                animating = false;
                startBeeAnimation();
                connectButton.setEnabled(true);
                stopConnectAnimation();
                sendBroadcast(new Intent(this, TrafficTimerReceiver.class));
                startStatusPolling();
                AFClientService client = ((MainApplication) getApplication()).getClientService();
                ServerItem serverItem = client.getCountry();
                // With no selected server, a placeholder name is used and the code is null.
                // Otherwise the name comes from the locale: "jp" gives "Japan " in English, with a
                // trailing space.
                if (serverItem == null) {
                    countryName = getString(R.string.who_ip);
                    countryCode = null;
                } else {
                    Locale loc = new Locale("", serverItem.getCountry());
                    countryName = loc.getDisplayCountry() + " ";
                    countryCode = serverItem.getCountry();
                }
                tvStatusConnected.setText(Html.fromHtml(getString(R.string.home_connected)));

                connectButton.setConnected(true, countryName);

                // The rating task is scheduled again each time the CONNECTED state is seen.
                DialogScheduler.schedule(new DelayedRateTask(this, this, "delay_show_rate", 10, 12)).start();

                if (showAdOnConnect) {
                    // Shown only on connects the user started, only if the ad is loaded and only
                    // with network. The flag stays set if any check fails.
                    if (vpnConnectAd != null && vpnConnectAd.isAdLoaded() && NetworkUtils.isConnected(this)) {
                        vpnConnectAd.show();
                        showAdOnConnect = false;
                    }
                }

                break;

            default:
                break;
        }

        // Both views receive the state in every case, including states no branch handles.
        connectButton.setState(state);
        statusCountryView.setState(state);
    }

    private void handleDrawerAction(int action) {
        // Cases follow the drawer array order. Case 5 passes its encoded argument to the link
        // launcher unchanged; case 7 can only be reached when the offer wall item was added.
        switch (action) {
            case 0:
                runSpeedTest();
                break;
            case 1:
                openIpCheck();
                break;
            case 2:
                runWifiProtector();
                break;
            case 3:
                startWifiFeature(2);
                break;
            case 4:
                if (!isFinishing())
                    new RatingPrompt(this, false).show();
                break;
            case 5:
                WebLinkLauncher.open(this, "aHR0cHM6Ly93d3cudGVybXNmZWVkLmNvbS9wcml2YWN5LXBvbGljeS8zOWY1YzA4ZGRmMmI1OTlhNjhkOTcyMzgxNGFmZjYwZA==");
                break;
            case 6:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case 7:
                offerWall.show();
                break;
        }
    }

    private void openIpCheck() {
        // Unlike the toolbar check-IP click, missing network stops here after the toast.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.please_check_your_network_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        Analytics.getInstance().logEvent("click_check_ip_screen");
        startActivity(new Intent(MainActivity.this, MyIpAddressActivity.class));
    }

    public void setSelectedCountry(ServerItem serverItem) {
        AFClientService client = ((MainApplication) getApplication()).getClientService();
        // The selection changes when either side is null or the country codes differ. Picking the
        // same country again posts no event.
        if (client.getCountry() == null || serverItem == null
                || !client.getCountry().getCountry().equals(serverItem.getCountry())) {
            client.setCountry(serverItem);
            statusCountryView.setCountry(serverItem);
            EventBus.getDefault().post(new ServerSelectedEvent(serverItem));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectLocationEvent(SelectLocationEvent event) {
        Log.i("==MainActivity", "[onSelectLocationEvent] auto:" + event.isAutoConnect() + " - Country: " + event.getCountryName());

        AFConnectionService.VPNConnectionState state = vpnService.getVPNConnectionState();
        // Once a country is marked as selected, the event is ignored while already connected.
        if (event.isCountrySelected() && AFConnectionService.VPNConnectionState.CONNECTED.equals(state)) {
            return;
        }

        String countryName = event.getCountryName();
        // An empty country name clears the selection to null; otherwise a new server item is built
        // with -1.
        setSelectedCountry(TextUtils.isEmpty(countryName) ? null
                : new ServerItem(countryName, -1));

        // If not disconnected, AUTO_CONNECT is set and the VPN disconnects, and the state callback
        // reconnects with the new server. From NOT_CONNECTED, auto-connect waits one second on a
        // fresh handler.
        if (state != AFConnectionService.VPNConnectionState.NOT_CONNECTED) {
            getIntent().putExtra(AUTO_CONNECT, true);
            vpnService.disconnect();
        } else if (event.isAutoConnect()) {
            new Handler().postDelayed(this::autoConnect, 1000L);
        }
    }

    private void autoConnect() {
        connectVpn();
    }

    private void checkPlayServices() {
        int errorCode = GooglePlayServices.getInstance().isGooglePlayServicesAvailable(this);
        // A zero result takes the same path as a successful Play services result, starting the
        // messaging service. Because that request code is not 16, the call also reaches the
        // connection service with null data.
        if (errorCode == 0) {
            onActivityResult(REQUEST_GOOGLE_PLAY_SERVICES, Activity.RESULT_OK, null);
        }
    }

    private void loadSpeedTestAd() {
        // With the flag off, this returns without starting the speed test at all.
        if (!RemoteFlags.getInstance().isAdEnabled("nt_speed_test_live")) return;

        MatrixNativeAd.Builder nativeAd = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(new AdMobNativeOptions.Builder()
                        .setAdUnitId(RemoteFlags.getInstance().getAdUnitId("nt_speed_test", "Y2EtYXBwLXB1Yi0wMDAwMDAwMDAwMDAwMDAvMDAwMDAwMDAwMA=="))
                        .setEnabled(RemoteFlags.getInstance().isAdMobEnabled("nt_speed_test_live"))
                        .build())
                .setSMAXOptions(new SMAXNativeOptions.Builder()
                        .setEnabled(RemoteFlags.getInstance().isSmaxEnabled("nt_speed_test_live"))
                        .build())
                .setAdPlacementName("speed_test")
                .setAdPriority(RemoteFlags.getInstance().getDefaultAdPriority());

        WifiFeatureLauncher.getInstance().setFeature(3)
                .setEnabled(true)
                .setOptions(new WifiBoosterOptions()
                        .setAdViewListener(new NativeAdViewListener(MainActivity.this))
                        .setNativeAdBuilder(pref.isPremium() ? null : nativeAd))
                .setOnResultListener((launchedActivity, adShown, adLoaded) -> {
                    openWifiBoosterResult(launchedActivity, adShown, adLoaded);
                })
                .start(this);
    }

    /**
     * Static and uses the launched activity as context. The result screen opens with speed_test
     * set, then the launcher's activity is finished.
     */
    private static void openWifiBoosterResult(Activity launchedActivity, boolean adShown, boolean adLoaded) {
        Intent intent = new Intent(launchedActivity, WifiBoosterResultActivity.class);
        intent.putExtra("speed_test", true);
        launchedActivity.startActivity(intent);
        launchedActivity.finish();
    }

    private void updateTimeConnectedText(long diff) {
        // Splits the elapsed milliseconds into parts. For example, 3,725,000 ms gives 1 hour, 2
        // minutes and 5 seconds and prints "01:02:05"; 100 hours or more prints more than two hour
        // digits.
        if (connectionState == AFConnectionService.VPNConnectionState.CONNECTED) {
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(hours));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff
                    - TimeUnit.HOURS.toMillis(hours)
                    - TimeUnit.MINUTES.toMillis(minutes));
            tvTimeConnected.setText(String.format(Locale.getDefault(),
                    "%02d:%02d:%02d", hours, minutes, seconds));
        }
    }

    @OnClick(R.id.ivUpgradePremium)
    public void onViewClicked() {
        // Same purchase screen as the drawer header.
        startActivity(new Intent(this, InAppPurchaseActivity.class));
    }

    private void handleIntentActions(Intent intent) {
        if (intent == null) return;
        try {
            // Only the first true flag, in this order, is acted on.
            boolean actionOpenVpnServer = intent.getBooleanExtra("action_vpn_server", false);
            boolean actionWifiBooster = intent.getBooleanExtra("action_wifi_booster", false);
            boolean actionProtection = intent.getBooleanExtra("action_wifi_protection", false);
            boolean actionCheckIp = intent.getBooleanExtra("action_check_ip", false);
            boolean autoConnectVpn = intent.getBooleanExtra("auto_connect", false);
            boolean autoBoostWifi = intent.getBooleanExtra("auto_boost", false);

            if (actionOpenVpnServer) {
                selectCountry();
            } else if (actionWifiBooster) {
                startWifiFeature(2);
            } else if (actionProtection) {
                launchWifiProtector();
            } else if (actionCheckIp) {
                openIpCheck();
            } else if (autoConnectVpn) {
                selectCountry();
            } else if (autoBoostWifi) {
                // On first launch this starts the booster. onNewIntent removes auto_boost before
                // calling, so a new intent does not start it twice.
                startWifiFeature(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows the device's OS version, model, brand and CPU ABIs, then fetches the public IP's location
 * from a remote endpoint and displays the IP, a country flag and a readable address. onCreate
 * registers with EventBus, creates the ad and offer-wall helpers, fills in the device info,
 * inflates the offer-wall banner and starts the first lookup. The load callback hands results back
 * through onIpInfoLoaded into showIpInfo. The lookup runs again when retry is tapped or when a VPN
 * state event reports CONNECTED, so the shown address follows the tunnel. onDestroy releases the
 * ad managers and the EventBus registration.
 */
package vpn.client.whatismyip;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrevel.nativead.MatrixNativeAdView;
import com.androidnetworking.common.Priority;
import com.caketube.AFConnectionService;
import com.obrario.appkit.offerwall.AppKitOfferWall;

import unnamed.SdkBootstrap;
import unnamed.RemoteFlags;
import unnamed.NetworkRequestBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VpnStateChangedEvent;
import unnamed.InterstitialAdManager;
import unnamed.MyIpLoadCallback;
import unnamed.IpInfoResponse;
import unnamed.NativeAdManager;

import vpn.client.base.BaseActivity;
import vpn.client.R;
import vpn.client.model.VpnServerFlags;

public class MyIpAddressActivity extends BaseActivity {
    private final String tag = MyIpAddressActivity.class.getName();
    /**
     * Shown in the address field when the lookup returns no IP.
     */
    private final String unknownValue = "N/A";

    private NativeAdManager nativeAdManager;
    private InterstitialAdManager interstitialAdManager;
    private AppKitOfferWall offerWall;
    private View offerWallView;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.img_flag)
    ImageView flagImg;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_os_version_value)
    TextView tvOsVersionValue;

    @BindView(R.id.tv_phoneModel_value)
    TextView tvPhoneModelValue;

    @BindView(R.id.tv_brand_value)
    TextView tvBrandValue;

    @BindView(R.id.tv_cpu_one_value)
    TextView tvCpu1Value;

    @BindView(R.id.tv_cpu_two_value)
    TextView tvCpu2Value;

    @BindView(R.id.progress)
    public ProgressBar progressBar;

    @BindView(R.id.btn_retry)
    public ImageView btnRetry;

    @BindView(R.id.txtIp)
    TextView txtIp;

    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    @BindView(R.id.native_ad_container)
    public MatrixNativeAdView layoutAd;

    @BindView(R.id.adView)
    ViewGroup viewOfferWallTop;

    @BindView(R.id.offerWallBottom)
    ViewGroup viewOfferWallBottom;


    @Override
    public int getLayoutId() {
        return R.layout.activity_whats_myip;
    }

    // Entry point for the load callback to deliver the lookup result.
    public static void onIpInfoLoaded(MyIpAddressActivity activity, String countryCode, String ip, String city, String region) {
        activity.showIpInfo(countryCode, ip, city, region);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered check stops a second register call for the same instance, while
        // onDestroy unregisters without checking.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SdkBootstrap.getInstance().start();
        offerWall = new AppKitOfferWall(this);

        interstitialAdManager = new InterstitialAdManager(this);
        nativeAdManager = new NativeAdManager(this);

        tvToolbarTitle.setText(getString(R.string.what_is_my_ip_title));
        setupToolbar();

        showDeviceInfo();
        // This must run before fetchIpInfo, because fetchIpInfo may hide offerWallView and would
        // find it null otherwise.
        addOfferWall(false);
        fetchIpInfo();
    }

    private void showDeviceInfo() {
        tvOsVersionValue.setText(Build.VERSION.RELEASE);
        tvPhoneModelValue.setText(Build.MODEL);
        tvBrandValue.setText(Build.BRAND);
        tvCpu1Value.setText(Build.CPU_ABI);
        tvCpu2Value.setText(Build.CPU_ABI2);

        // A TextView set to marquee ellipsizing only scrolls long values while selected, so each
        // value is marked selected.
        tvOsVersionValue.setSelected(true);
        tvPhoneModelValue.setSelected(true);
        tvBrandValue.setSelected(true);
        tvCpu1Value.setSelected(true);
        tvCpu2Value.setSelected(true);

    }

    private void addOfferWall(boolean onTop) {
        // onCreate passes false, so the bottom layout goes into viewOfferWallBottom; View.inflate
        // with a parent attaches the layout and returns that parent, so offerWallView holds the
        // container rather than the inflated root.
        offerWallView = View.inflate(this, onTop ? R.layout.layout_offerwall_top : R.layout.layout_offerwall, onTop ? viewOfferWallTop : viewOfferWallBottom);
        offerWallView.setOnClickListener(this::onOfferWallBannerClicked);

        // The whole banner and its inner button both open the offer wall.
        TextView btnOfferWall = offerWallView.findViewById(R.id.btn);
        btnOfferWall.setOnClickListener(this::onOfferWallButtonClicked);
    }

    private void onOfferWallBannerClicked(View view) {
        offerWall.show();
    }

    private void onOfferWallButtonClicked(View view) {
        offerWall.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The offer wall created in onCreate is loaded again on every resume.
        offerWall.load();
    }

    @OnClick(R.id.btn_retry)
    public void onViewClicked(View view) {
        fetchIpInfo();
    }

    private void fetchIpInfo() {
        // The remote flag is checked on each fetch, and a banner hidden once stays GONE because
        // nothing here shows it again.
        if (RemoteFlags.getInstance().isOfferWallHidden()) {
            offerWallView.setVisibility(View.GONE);
        }

        // The progress bar shows and retry hides until showIpInfo resets them.
        progressBar.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.INVISIBLE);

        // The endpoint is kept Base64-encoded and decoded on each call; the request runs at HIGH
        // priority, maps the response onto IpInfoResponse and delivers it to MyIpLoadCallback,
        // which holds this activity.
        String endpoint = new String(Base64.decode("aHR0cHM6Ly9pcGxvY2F0aW9uLm1lL215aXA", Base64.DEFAULT));
        NetworkRequestBuilder.get(endpoint).setPriority(Priority.HIGH).build().getAsObject(IpInfoResponse.class, new MyIpLoadCallback(this));
    }

    private void showIpInfo(String countryCode, String ip, String city, String region) {
        progressBar.setVisibility(View.INVISIBLE);
        btnRetry.setVisibility(View.INVISIBLE);

        // An empty or null IP counts as a failed lookup: the address shows N/A, retry appears, and
        // any earlier IP text and flag stay as they were.
        if (TextUtils.isEmpty(ip)) {
            if (progressBar != null)
                progressBar.setVisibility(View.INVISIBLE);
            txtAddress.setText(unknownValue);
            btnRetry.setVisibility(View.VISIBLE);
            return;
        }

        txtIp.setText(ip);
        // The flag drawable is looked up from the country code through VpnServerFlags.
        flagImg.setImageResource(VpnServerFlags.get().getByCountryCode(countryCode));

        // Example: region empty or the literal text "null" gives the country name for the code;
        // region "Ontario" with an empty city gives "Ontario"; city "Toronto" with region
        // "Ontario" fills ip_info_format in that order.
        if (TextUtils.isEmpty(region) || region.equals("null")) {
            txtAddress.setText(VpnServerFlags.get().getCountry(countryCode));
        } else if (TextUtils.isEmpty(city) || city.equals("null")) {
            txtAddress.setText(region);
        } else {
            txtAddress.setText(String.format(getString(R.string.ip_info_format), city, region));
        }
    }

    /**
     * The built-in title is hidden because the visible title is tvToolbarTitle, set in onCreate;
     * the up arrow uses the white icon.
     */
    public void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so the interstitial is requested, and then
        // finish is called.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the default back handling closes the activity.
        interstitialAdManager.show();
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        // The ad managers are destroyed before the EventBus registration is removed and the
        // framework tears the activity down.
        interstitialAdManager.destroy();
        nativeAdManager.destroy();

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onVPNConnectionStateChangedEvent(VpnStateChangedEvent event) {
        AFConnectionService.VPNConnectionState vpnState = event.getState();
        Log.i(tag, "onVPNConnectionStateChangedEvent: " + vpnState);
        // A null state is only logged. Only CONNECTED triggers a refetch, so after a disconnect
        // the old address stays on screen until retry is tapped.
        if (vpnState == null)
            return;

        if (vpnState.equals(AFConnectionService.VPNConnectionState.CONNECTED)) {
            fetchIpInfo();
        }
    }
}

/*
 * Shows the summary of a finished connection from intent extras: elapsed time, the server's
 * country flag and name, and bytes sent and received in readable units. On create it fills those
 * views and starts an asynchronous public-IP request whose result goes to IpInfoCallback. It then
 * loads a native ad into the bound container unless the user is ad-free or the placement is off.
 * The ad view and the IP text view are public, so other classes can reach them.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrevel.channel.admob.AdMobNativeOptions;
import com.calrevel.channel.appkit.SMAXNativeOptions;
import com.calrevel.nativead.MatrixNativeAd;
import com.calrevel.nativead.MatrixNativeAdView;
import com.calrevel.nativead.template.TemplateStyle;
import com.androidnetworking.common.Priority;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.RemoteFlags;
import unnamed.NetworkRequestBuilder;
import unnamed.NativeAdListener;
import unnamed.IpInfoCallback;
import unnamed.DeviceListProvider;
import unnamed.NativeAdViewListener;
import unnamed.IpInfoResponse;

import vpn.client.R;
import vpn.client.base.BaseActivity;
import vpn.client.model.VpnServerFlags;

public class StatusActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.iv_country_flag) ImageView ivCountryFlag;
    @BindView(R.id.tv_connected_to) TextView tvConnectedTo;
    @BindView(R.id.tv_hour_number) TextView tvHourNumber;
    @BindView(R.id.tv_minute_number) TextView tvMinuteNumber;
    @BindView(R.id.tv_second_number) TextView tvSecondNumber;
    @BindView(R.id.tv_upload_speed_value) TextView tvUploadSpeedValue;
    @BindView(R.id.tv_upload_speed_unit) TextView tvUploadSpeedUnit;
    @BindView(R.id.tv_download_speed_value) TextView tvDownloadSpeedValue;
    @BindView(R.id.tv_download_speed_unit) TextView tvDownloadSpeedUnit;
    @BindView(R.id.layout_ad_container) public MatrixNativeAdView layoutAdContainer;
    @BindView(R.id.tv_check_ip) public TextView tvCheckIp;

    private final String tag = StatusActivity.class.getName();

    /**
     * Converts a byte count into a value and a unit by dividing by the largest power of 1024 that
     * fits. Example: for 1536, log10(1536)/log10(1024) ≈ 1.06, so digitGroups is 1 and the result
     * is {"1.5", "kB"}; for 1023, the group is 0 and the result is {"1,023", "B"}.
     */
    public static String[] readableFileSize(long size) {
        // Zero or negative sizes skip the logarithm, which is undefined there, and return a fixed
        // zero.
        if(size <= 0) return new String[]{"0", "KB"};
        final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new String[]{
            new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)),
            units[digitGroups]
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindResultData();
        checkPublicIp();
        loadResultAd();
    }

    private void loadResultAd() {
        // Any failure while building or starting the ad load is printed and ignored, so the screen
        // still opens.
        try {
            RemoteFlags flags = RemoteFlags.getInstance();
            AppPreferences preferences = AppPreferences.getInstance(this);
            // The ad-free and placement flag checks return before any ad object is built.
            if (preferences.isAdFree()) return;
            if (!flags.isAdEnabled("nt_result_live")) return;

            AdMobNativeOptions admobOpts = new AdMobNativeOptions.Builder()
                    .setEnabled(flags.isAdMobEnabled("nt_result_live"))
                    .setAdUnitId(flags.getAdUnitId("nt_result", "Y2EtYXBwLXB1Yi0wMDAwMDAwMDAwMDAwMDAvMDAwMDAwMDAwMA=="))
                    .setDeviceList(DeviceListProvider.getDeviceList())
                    .build();

            SMAXNativeOptions smaxOpts = new SMAXNativeOptions.Builder()
                    .setEnabled(flags.isSmaxEnabled("nt_result_live"))
                    .build();

            new MatrixNativeAd.Builder(this)
                    .setAdMobOptions(admobOpts)
                    .setSMAXOptions(smaxOpts)
                    .setAdPlacementName("result")
                    .setAdPriority(flags.getAdPriority("p_nt_result"))
                    .setAdView(layoutAdContainer, new NativeAdViewListener(this))
                    .setTemplateStyle(TemplateStyle.INFEED_2_NEW)
                    .setListener(new NativeAdListener(this))
                    .build()
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindResultData() {
        Bundle extras = getIntent().getExtras();

        // Elapsed milliseconds are split into hours, leftover minutes and leftover seconds, each
        // padded to two digits. Example: 3,725,000 ms gives 1 h; the 125,000 ms left give 2 min;
        // the 5,000 ms left give 5 s, shown as 01 02 05.
        long timeUsed = extras.getLong("time_used");
        long hour = TimeUnit.MILLISECONDS.toHours(timeUsed);
        tvHourNumber.setText(String.format(Locale.getDefault(), "%02d", hour));
        long minute = TimeUnit.MILLISECONDS.toMinutes(timeUsed - TimeUnit.HOURS.toMillis(hour));
        tvMinuteNumber.setText(String.format(Locale.getDefault(), "%02d", minute));
        long second = TimeUnit.MILLISECONDS.toSeconds(timeUsed - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));
        tvSecondNumber.setText(String.format(Locale.getDefault(), "%02d", second));

        ivCountryFlag.setImageResource(VpnServerFlags.get().getByCountryCode(
                extras.getString("country_code")));

        // A missing byte count defaults to 0, which readableFileSize shows as "0" "KB".
        String[] formattedUploadData = readableFileSize(extras.getLong("upload_data", 0));
        tvUploadSpeedValue.setText(formattedUploadData[0]);
        tvUploadSpeedUnit.setText(formattedUploadData[1]);

        String[] formattedDownloadData = readableFileSize(extras.getLong("download_data", 0));
        tvDownloadSpeedValue.setText(formattedDownloadData[0]);
        tvDownloadSpeedUnit.setText(formattedDownloadData[1]);

        try {
            // An empty name falls back to the nearest-location string. A missing name throws here
            // and is caught, so the label keeps its layout text.
            String countryName = extras.getString("country_name").length() == 0
                    ? getString(R.string.mob_nearest_location)
                    : extras.getString("country_name");
            tvConnectedTo.setText(getString(R.string.mob_status_connected_body, countryName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbar() {
        // After the base setup, it replaces the default title with the custom title view and shows
        // an up arrow.
        super.setupToolbar();
        titleView.setText(getString(R.string.mob_status_top));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void checkPublicIp() {
        // The request URL is decoded from a Base64 constant at run time. The response is parsed
        // into IpInfoResponse and handed to IpInfoCallback together with this activity.
        NetworkRequestBuilder.get(new String(Base64.decode("aHR0cHM6Ly9pcGxvY2F0aW9uLm1lL215aXA", Base64.DEFAULT)))
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(IpInfoResponse.class, new IpInfoCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_status;
    }
}

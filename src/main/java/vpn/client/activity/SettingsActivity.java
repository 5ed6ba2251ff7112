/*
 * Shows five switches tied to stored preference flags and keeps each flag in step with its switch.
 * On create it binds the views, gets the shared AppPreferences instance, styles the toolbar, and
 * copies each stored flag into its switch. Only after that does it attach one listener per switch,
 * and each listener writes the new state straight back. The toolbar's up button closes the screen.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.suke.widget.SwitchButton;

import unnamed.AppPreferences;

import vpn.client.R;
import vpn.client.base.BaseActivity;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switch_unprotected_wifi_noti)
    SwitchButton switchUnprotectedWifiNoti;
    @BindView(R.id.switch_pause_proxy)
    SwitchButton switchPauseProxy;
    @BindView(R.id.switch_protocol)
    SwitchButton switchProtocol;
    @BindView(R.id.switch_nat_firewall)
    SwitchButton switchNatFirewall;
    @BindView(R.id.switch_malware_security)
    SwitchButton switchMalwareSecurity;
    /**
     * Preferences store that supplies the initial switch states and that every listener writes to;
     * it is set in onCreate before any listener exists.
     */
    private AppPreferences settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout views exist when the annotated fields are
        // filled.
        ButterKnife.bind(this);

        settings = AppPreferences.getInstance(this);

        initViews();

        // States are set before any listener is attached, so these first setChecked calls cannot
        // write the stored values back.
        switchUnprotectedWifiNoti.setChecked(settings.isUnprotectedWifiNotiEnabled());
        switchPauseProxy.setChecked(settings.isPauseProxyEnabled());
        switchProtocol.setChecked(settings.isProtocolEnabled());
        switchNatFirewall.setChecked(settings.isNatFirewallEnabled());
        switchMalwareSecurity.setChecked(settings.isMalwareSecurityEnabled());

        // From here on each toggle is saved at once; there is no separate save or cancel step.
        switchUnprotectedWifiNoti.setOnCheckedChangeListener(this::onUnprotectedWifiNotiChecked);
        switchPauseProxy.setOnCheckedChangeListener(this::onPauseProxyChecked);
        switchProtocol.setOnCheckedChangeListener(this::onProtocolChecked);
        switchMalwareSecurity.setOnCheckedChangeListener(this::onMalwareSecurityChecked);
        switchNatFirewall.setOnCheckedChangeListener(this::onNatFirewallChecked);
    }

    private void onUnprotectedWifiNotiChecked(SwitchButton button, boolean isChecked) {
        settings.setUnprotectedWifiNotiEnabled(isChecked);
    }

    private void onPauseProxyChecked(SwitchButton button, boolean isChecked) {
        settings.setPauseProxyEnabled(isChecked);
    }

    private void onProtocolChecked(SwitchButton button, boolean isChecked) {
        settings.setProtocolEnabled(isChecked);
    }

    private void onMalwareSecurityChecked(SwitchButton button, boolean isChecked) {
        settings.setMalwareSecurityEnabled(isChecked);
    }

    private void onNatFirewallChecked(SwitchButton button, boolean isChecked) {
        settings.setNatFirewallEnabled(isChecked);
    }

    private void initViews() {
        titleView.setText(R.string.app_name_full);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryKit));
        ActionBar ab = getSupportActionBar();
        // The support action bar can be absent, so the up arrow is enabled only when one exists.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, but the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}

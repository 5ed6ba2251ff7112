/*
 * Reuses the Wi-Fi result layout to tell whether the network is protected, reading the VPN state
 * once when the screen is created.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caketube.AFConnectionService;

import vpn.client.R;

/** Tells whether this Wi-Fi is protected: it is while the VPN is connected. */
public class WifiProtectorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_result);
        // Only CONNECTED counts as protected; CONNECTING and NOT_CONNECTED show the not-protected
        // text. The text does not change if the state changes while the screen is open.
        boolean protectedNow = AFConnectionService.getInstance().getVPNConnectionState()
                == AFConnectionService.VPNConnectionState.CONNECTED;
        ((TextView) findViewById(R.id.tv_result_title)).setText(R.string.wifi_protector);
        ((TextView) findViewById(R.id.tv_result)).setText(protectedNow ? R.string.wifi_protected : R.string.wifi_not_protected);
    }
}

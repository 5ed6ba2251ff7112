/*
 * A horizontal row built in code: a flag image, a country text taking the leftover width, and a
 * protection label. setCountry looks up both the flag and the country name for the server's
 * country code through VpnServerFlags, and setState reduces the VPN state to protected or not
 * protected.
 */
package vpn.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caketube.AFConnectionService.VPNConnectionState;
import com.caketube.pojo.ServerItem;

import vpn.client.R;
import vpn.client.model.VpnServerFlags;

/** Shows the selected server's flag and country (or the fastest server) and the VPN state. */
public class ConnectionStatusView extends LinearLayout {
    private final ImageView flagView;
    private final TextView countryView;
    private final TextView stateView;

    public ConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        flagView = new ImageView(context);
        countryView = new TextView(context);
        stateView = new TextView(context);
        addView(flagView);
        // Width 0 with weight 1 makes the country text take all the space between the flag and the
        // state label, pushing the label to the right edge.
        addView(countryView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(stateView);
        // Starts in the no-server case, so the row shows the fastest-server text before any server
        // is chosen.
        setCountry(null);
    }

    public void setCountry(ServerItem server) {
        // A null server gives a null code, which is passed to getByCountryCode unchanged; the text
        // then falls back to the fastest-server label.
        String code = server == null ? null : server.getCountry();
        flagView.setImageResource(VpnServerFlags.get().getByCountryCode(code));
        countryView.setText(code == null ? getContext().getString(R.string.fastest_server) : VpnServerFlags.get().getCountry(code));
    }

    public void setState(VPNConnectionState state) {
        // Only CONNECTED counts as protected; CONNECTING and DISCONNECTING both show not
        // protected.
        stateView.setText(state == VPNConnectionState.CONNECTED ? R.string.state_protected : R.string.state_not_protected);
    }
}

/*
 * A TextView whose text and background colour setState chooses from the VPN state. setFirstInit
 * and setConnected only store values that the next setState call reads, so a caller must call
 * setState after them for the change to show.
 */
package vpn.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.caketube.AFConnectionService.VPNConnectionState;

import vpn.client.R;

/**
 * The big connect button: its label and colour follow the VPN state; connected, it names the
 * country; on the first start it invites a tap.
 */
public class ConnectionButton extends TextView {
    /**
     * Read only in the default branch, where true swaps the plain connect label for the
     * tap-to-connect prompt.
     */
    private boolean firstInit;
    /**
     * Null unless setConnected(true, ...) was called; null makes the CONNECTED branch show the
     * plain disconnect text.
     */
    private String connectedTo;

    public ConnectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // firstInit is still false here, so a new button shows the plain connect label on the
        // not-connected colour.
        setState(VPNConnectionState.NOT_CONNECTED);
    }

    public void setFirstInit(boolean firstInit) {
        this.firstInit = firstInit;
    }

    public void setConnected(boolean connected, String countryName) {
        this.connectedTo = connected ? countryName : null;
    }

    public void setState(VPNConnectionState state) {
        switch (state) {
            case CONNECTING:
                setText(R.string.button_connecting);
                setBackgroundResource(R.color.stateConnecting);
                break;
            case CONNECTED:
                // Example: connectedTo " Canada " is trimmed to "Canada" before it fills the
                // placeholder in button_connected_to.
                setText(connectedTo == null ? getContext().getString(R.string.button_disconnect)
                        : getContext().getString(R.string.button_connected_to, connectedTo.trim()));
                setBackgroundResource(R.color.stateConnected);
                break;
            case DISCONNECTING:
                setText(R.string.button_disconnecting);
                // Disconnecting reuses the connecting colour, so both transitions look alike
                // except for the text.
                setBackgroundResource(R.color.stateConnecting);
                break;
            // Covers NOT_CONNECTED and any other state value not named above.
            default:
                setText(firstInit ? R.string.button_tap_to_connect : R.string.button_connect);
                setBackgroundResource(R.color.stateNotConnected);
                break;
        }
    }
}

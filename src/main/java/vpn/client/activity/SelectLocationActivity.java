/*
 * Builds the server list row by row. A fastest-server row goes in first, then one row for each
 * server that the client service returns, each showing its flag and country name. Tapping a row
 * posts a SelectLocationEvent with the code, auto-connect set and whether it matches the current
 * server, then closes the screen.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.MainApplication;

import com.caketube.AFClientService;
import com.caketube.pojo.ServerItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vpn.client.R;
import vpn.client.event.SelectLocationEvent;
import vpn.client.model.VpnServerFlags;

/**
 * The servers the VPN client offers, the fastest server first. A pick posts a SelectLocationEvent
 * that asks to connect to it, and closes the list.
 */
public class SelectLocationActivity extends AppCompatActivity {
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        list = findViewById(R.id.server_list);
        // A null code marks the fastest-server row, for which addRow shows the fallback flag and
        // the fastest_server label.
        addRow(null);
        MainApplication.getInstance().getClientService().getServers(new AFClientService.Callback<List<ServerItem>>() {
            @Override
            public void success(List<ServerItem> servers) {
                // Rows follow the order in which the service returns the servers. On failure only
                // a toast appears, and the fastest-server row stays alone.
                for (ServerItem server : servers) {
                    addRow(server.getCountry());
                }
            }

            @Override
            public void failure(Exception e) {
                Toast.makeText(SelectLocationActivity.this, R.string.servers_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null countryCode means the fastest server. Its click passes an empty string instead, which
     * is the form SelectLocationEvent uses for that row.
     */
    private void addRow(final String countryCode) {
        View row = getLayoutInflater().inflate(R.layout.item_server, list, false);
        ((ImageView) row.findViewById(R.id.iv_flag)).setImageResource(VpnServerFlags.get().getByCountryCode(countryCode));
        ((TextView) row.findViewById(R.id.tv_country)).setText(countryCode == null
                ? getString(R.string.fastest_server) : VpnServerFlags.get().getCountry(countryCode));
        row.setOnClickListener(v -> select(countryCode == null ? "" : countryCode));
        list.addView(row);
    }

    private void select(String countryCode) {
        ServerItem current = MainApplication.getInstance().getClientService().getCountry();
        // Having no current server also maps to the empty string, so picking the fastest row with
        // nothing selected counts as already selected, since TextUtils.equals("", "") is true.
        // Example: with "de" current, picking "de" gives true and picking "us" gives false.
        String currentCode = current == null ? "" : current.getCountry();
        EventBus.getDefault().post(new SelectLocationEvent(countryCode, true, TextUtils.equals(currentCode, countryCode)));
        finish();
    }
}

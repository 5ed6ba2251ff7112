/*
 * Runs as an activity-styled question with yes and no buttons.
 */
package vpn.client.dialogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import vpn.client.R;

/** Asks whether to disconnect; "yes" answers RESULT_OK to the caller. */
public class VpnDialog extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vpn);
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            // Only yes sets RESULT_OK. Pressing no, or leaving any other way, leaves the activity
            // default RESULT_CANCELED for the caller.
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> finish());
    }
}

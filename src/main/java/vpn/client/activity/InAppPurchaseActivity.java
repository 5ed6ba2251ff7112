/*
 * Starts a purchase of the premium SKU when the buy button is pressed and writes the outcome into
 * the status text.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import vpn.client.R;

/** The premium offer; buying asks the billing service and reports its answer. */
public class InAppPurchaseActivity extends AppCompatActivity {
    public static final String PREMIUM_SKU = "premium";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        TextView status = findViewById(R.id.tv_purchase_status);
        // The callback sets the done text when purchased is true and the not-done text otherwise.
        // Every press updates the same status view captured in onCreate.
        findViewById(R.id.btn_buy).setOnClickListener(v -> BillingClient.getInstance().launchPurchase(this, PREMIUM_SKU,
                purchased -> status.setText(purchased ? R.string.purchase_done : R.string.purchase_not_done)));
    }
}

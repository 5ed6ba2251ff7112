package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import vpn.client.R;

/**
 * The result of a Wi-Fi boost ("boost_wifi": true when it was already boosted within the hour) or
 * of a speed test ("speed_test").
 */
public class WifiBoosterResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_result);
        TextView title = findViewById(R.id.tv_result_title);
        TextView result = findViewById(R.id.tv_result);
        if (getIntent().getBooleanExtra("speed_test", false)) {
            title.setText(R.string.speed_test);
            result.setText(R.string.speed_test_done);
        } else {
            title.setText(R.string.wifi_booster);
            result.setText(getIntent().getBooleanExtra("boost_wifi", false) ? R.string.wifi_already_boosted : R.string.wifi_boosted);
        }
    }
}

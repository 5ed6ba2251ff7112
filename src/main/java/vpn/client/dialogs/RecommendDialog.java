package vpn.client.dialogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import vpn.client.R;

/** Shown from the gift shortcut while the offer wall is hidden: a recommendation to close. */
public class RecommendDialog extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}

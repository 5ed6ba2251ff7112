/*
 * Opens a test layout, keeps a reference to its text view, and initializes the SdkBootstrap
 * singleton on create.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import unnamed.SdkBootstrap;

import vpn.client.R;

public class TestActivity extends AppCompatActivity {
    TextView testText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        testText = findViewById(R.id.test_text);

        // Runs after the content view is set and the text view is found.
        SdkBootstrap.getInstance().init();
    }

    public void onTestClick(View view) {

    }
}

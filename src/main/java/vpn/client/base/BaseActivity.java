package vpn.client.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import vpn.client.R;

/**
 * Base of the screens with a toolbar: shows getLayoutId(), binds the subclass's views and sets the
 * toolbar (R.id.toolbar, with its title text R.id.tv_toolbar_title) up as the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView titleView;
    protected ActionBar actionBar;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupToolbar();
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        titleView = findViewById(R.id.tv_toolbar_title);
    }
}

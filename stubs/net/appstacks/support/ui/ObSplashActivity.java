// Replacement for the maker's splash/onboarding screen (the library is not served). It shows the
// background and the onboarding pages that a() gives, one at a time, styles the texts with their
// TextConfigs and a(TextView), shows the splash ads that b() gives (a native ad on the pages, an
// interstitial on leaving; none for a null builder) and opens the main activity from the last
// page, or once the interstitial's screen has closed.
package net.appstacks.support.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrevel.constant.Constant;
import com.calrevel.interstitial.MatrixInterstitialAd;
import com.calrevel.nativead.MatrixNativeAdView;
import com.calrevel.nativead.template.TemplateStyle;

import java.util.List;

import unnamed.OnboardingItem;
import unnamed.SplashAdConfigBuilder;
import unnamed.SplashConfigBuilder;

public abstract class ObSplashActivity extends AppCompatActivity {
    private SplashConfigBuilder config;
    private SplashAdConfigBuilder adConfig;
    private MatrixInterstitialAd interstitialAd;
    private int page;
    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private Button button;
    private LinearLayout root;

    public abstract SplashConfigBuilder a();

    public abstract SplashAdConfigBuilder b();

    public abstract void a(TextView view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = a();
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundResource(config.getBackground());
        imageView = new ImageView(this);
        titleView = new TextView(this);
        messageView = new TextView(this);
        button = new Button(this);
        for (TextView view : new TextView[]{titleView, messageView}) {
            view.setGravity(Gravity.CENTER);
        }
        root.addView(imageView);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(button);
        setContentView(root);
        button.setOnClickListener(v -> next());
        showPage();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The ads load once the subclass's onCreate has started its ad SDKs.
        adConfig = b();
        List<String> types = adConfig.getSplashAdConfig();
        if (types.contains(Constant.NATIVE) && adConfig.getNativeAdBuilder() != null) {
            MatrixNativeAdView adView = new MatrixNativeAdView(this);
            root.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adConfig.getNativeAdBuilder()
                    .setAdView(adView, adConfig.getNativeAdViewListener())
                    .setTemplateStyle(TemplateStyle.INFEED_2_NEW)
                    .build()
                    .load();
        }
        if (types.contains(Constant.INTERSTITIAL) && adConfig.getInterstitialAdBuilder() != null) {
            interstitialAd = adConfig.getInterstitialAdBuilder().build();
            interstitialAd.load();
        }
    }

    private void showPage() {
        OnboardingItem item = config.getOnboardingItems().get(page);
        imageView.setImageResource(item.getImage());
        titleView.setText(item.getTitle());
        messageView.setText(item.getMessage());
        config.getTitleConfig().apply(titleView);
        config.getMessageConfig().apply(messageView);
        item.getTextConfig().apply(titleView);
        item.getTextConfig().apply(messageView);
        boolean last = page == config.getOnboardingItems().size() - 1;
        button.setText(last ? "Start" : "Next");
        item.getButtonConfig().apply(button);
        a(titleView);
        a(messageView);
        a(button);
    }

    private void next() {
        if (page < config.getOnboardingItems().size() - 1) {
            page++;
            showPage();
            return;
        }
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            if (interstitialAd.isAdShowed()) {
                return;
            }
        }
        openMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the interstitial's screen: the main activity opens now.
        if (interstitialAd != null && interstitialAd.isAdShowed()) {
            openMain();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, config.getMainActivity()));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}

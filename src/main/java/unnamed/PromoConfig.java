package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Settings of the promotions: the app's context and code, and the Firebase app they report to.
 */
public class PromoConfig {
    final Context context;
    final String appCode;
    FirebaseApp firebaseApp;

    public PromoConfig(Context context, String appCode) {
        this.context = context.getApplicationContext();
        this.appCode = appCode;
    }

    public PromoConfig withFirebaseApp(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
        return this;
    }
}

/*
 * Serves the banner, icon and ad-choice images through one loader: each URL is fetched on
 * NetworkCore's network executor with its OkHttpClient, decoded into a Bitmap and set on the view
 * through the main-thread executor.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calrevel.nativead.MatrixNativeAdViewListener;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a native ad's images through the app's HTTP client and shows them once the activity is
 * still there; a failed load leaves the image view as it was.
 */
public class NativeAdViewListener implements MatrixNativeAdViewListener {
    private final Activity activity;

    public NativeAdViewListener(Activity activity) {
        this.activity = activity;
    }

    private void load(final String imageUrl, final ImageView target) {
        // An empty URL or a missing view means nothing to load, so no request is made.
        if (TextUtils.isEmpty(imageUrl) || target == null) {
            return;
        }
        final NetworkCore core = NetworkCore.getInstance();
        core.getExecutors().networkExecutor().execute(() -> {
            // try-with-resources closes the response, and with it the body stream, whether or not
            // decoding succeeds.
            try (Response response = core.getClient().newCall(new Request.Builder().url(imageUrl).build()).execute()) {
                // A non-2xx status or undecodable bytes give a null bitmap, which leaves the view
                // unchanged.
                final Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap != null) {
                    core.getExecutors().mainThreadExecutor().execute(() -> {
                        // Skipped when the activity is finishing by the time the image arrives.
                        if (!activity.isFinishing()) {
                            target.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadBanner(String imageUrl, ImageView target) {
        load(imageUrl, target);
    }

    @Override
    public void loadIcon(String imageUrl, ImageView target) {
        load(imageUrl, target);
    }

    @Override
    public void loadAdChoice(String imageUrl, ImageView target) {
        load(imageUrl, target);
    }
}

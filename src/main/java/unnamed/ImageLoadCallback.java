package unnamed;

import com.androidnetworking.error.ANError;
import com.androidnetworking.widget.ANImageView;

/**
 * Applies a loaded image to the view, falling back to resource ids when there is no bitmap.
 */
public class ImageLoadCallback implements ImageResultListener {
    final boolean animate;
    final ANImageView imageView;

    public ImageLoadCallback(ANImageView imageView, boolean animate) {
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public void onResponse(LoadedImage ANResponse, boolean isInitialRequest) {
        // The first animated response is posted to the view's queue and replayed as non-initial,
        // reaching the branches below.
        if (isInitialRequest && this.animate) {
            this.imageView.post(new DeferredImageUpdate(this, ANResponse));
        } else if (ANResponse.getBitmap() != null) {
            this.imageView.setImageBitmap(ANResponse.getBitmap());
        } else if (ANImageView.a(this.imageView) != 0) {
            this.imageView.setImageResource(ANImageView.a(this.imageView));
        }
    }

    @Override
    public void onError(ANError anError) {
        // A non-zero id from ANImageView.b is applied; 0 leaves the image unchanged.
        if (ANImageView.b(this.imageView) != 0) {
            this.imageView.setImageResource(ANImageView.b(this.imageView));
        }
    }
}

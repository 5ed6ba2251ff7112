/*
 * Applies loaded images to an image view. On an initial request with animation on, it posts a
 * DeferredImageUpdate to run later. Otherwise it shows the bitmap or falls back to the view's
 * default image, and on error it shows the error image.
 */
package unnamed;

import com.androidnetworking.error.ANError;
import com.androidnetworking.widget.ANImageView;

public class ImageLoadCallback implements ImageResultListener {
    final boolean animate;
    final ANImageView imageView;

    public ImageLoadCallback(ANImageView imageView, boolean animate) {
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public void onResponse(LoadedImage response, boolean isInitialRequest) {
        // The deferred run comes back with isInitialRequest false, so the second pass takes the
        // bitmap branches.
        if (isInitialRequest && this.animate) {
            this.imageView.post(new DeferredImageUpdate(this, response));
        } else if (response.getBitmap() != null) {
            this.imageView.setImageBitmap(response.getBitmap());
        } else if (this.imageView.getDefaultImageResId() != 0) {
            this.imageView.setImageResource(this.imageView.getDefaultImageResId());
        }
    }

    @Override
    public void onError(ANError anError) {
        // A non-zero error image id is applied; 0 leaves the image unchanged.
        if (this.imageView.getErrorImageResId() != 0) {
            this.imageView.setImageResource(this.imageView.getErrorImageResId());
        }
    }
}

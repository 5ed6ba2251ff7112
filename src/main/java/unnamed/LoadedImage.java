package unnamed;

import android.graphics.Bitmap;

/** An image as a request delivered it; the bitmap is null while it is still loading. */
public class LoadedImage {
    private final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

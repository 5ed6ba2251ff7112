/*
 * Draws an EraserArcShape built with 0, 360 and 10 into a 100 by 100 bitmap with real native
 * graphics. It then samples three pixels on the middle row: the centre and a point 20 px left of
 * it must stay transparent, while a point 5 px from the left edge must be painted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserArcShapeTest {
    @Test
    public void drawsTheArcAndClearsTheCentre() {
        // A new ARGB_8888 bitmap starts fully transparent, so alpha 0 means nothing was painted at
        // that pixel.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        EraserArcShape shape = new EraserArcShape(0, 360, 10);
        shape.resize(100, 100);
        Paint paint = new Paint();
        paint.setColor(Color.RED);

        shape.draw(new Canvas(bitmap), paint);

        assertEquals(0, Color.alpha(bitmap.getPixel(50, 50)));
        assertEquals(0, Color.alpha(bitmap.getPixel(30, 50)));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(5, 50)));
    }
}

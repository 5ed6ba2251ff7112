/*
 * Draws a stroked, round-capped arc inside the oval's bounds, then clears a circle in the middle
 * so only a ring segment stays visible. The eraser paint is set up once in the constructor, and
 * draw uses the caller's paint for the arc.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.OvalShape;

public class EraserArcShape extends OvalShape {
    private Paint eraserPaint = new Paint();
    public float sweepAngle;
    public float startAngle;
    private int strokeWidth;

    public EraserArcShape(float startAngle, float sweepAngle, int strokeWidth) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.strokeWidth = strokeWidth;
        // CLEAR mode wipes the pixels under the circle whatever its colour.
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setDither(true);
        this.eraserPaint.setColor(Color.TRANSPARENT);
        this.eraserPaint.setAlpha(255);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = rect();
        canvas.drawArc(new RectF(rect.left + 2.0f, rect.top + 2.0f, rect.right - 2.0f, rect.bottom - 2.0f), this.startAngle, this.sweepAngle, true, paint);
        // For width 100 and stroke 10, the arc radius is 48, so the stroke spans 43 to 53. The
        // cleared circle has radius 50-5-4=41, which erases the wedge's centre lines but not the
        // stroke.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, (getWidth() / 2.0f) - (this.strokeWidth / 2.0f) - 4.0f, this.eraserPaint);
    }
}

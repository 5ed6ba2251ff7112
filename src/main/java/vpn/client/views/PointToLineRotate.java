/*
 * Draws one line from the view's centre towards its edge at the current angle, and while the view
 * is visible posts the invalidator runnable about 16 ms after each draw. stepRotation advances the
 * angle by STEP_DEGREES and wraps it at 360.
 */
package vpn.client.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RotateInvalidator;

/** The connecting indicator: a line turning around the view's centre while the view is shown. */
public class PointToLineRotate extends View {
    private static final float STEP_DEGREES = 6f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable invalidator = new RotateInvalidator(this);
    private float angle;

    public PointToLineRotate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
        paint.setColor(getResources().getColor(vpn.client.R.color.stateConnecting));
    }

    /** Turns the line one step further. */
    public static void stepRotation(PointToLineRotate view) {
        // Example: 354 + 6 = 360, and % 360 wraps it to 0, so angle stays within [0, 360).
        view.angle = (view.angle + STEP_DEGREES) % 360f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        double radians = Math.toRadians(angle);
        // Half the shorter side, so the line ends on the largest circle centred in the view and
        // never leaves its bounds.
        float radius = Math.min(cx, cy);
        // Angle 0 points right; canvas y grows downward, so a growing angle turns the line
        // clockwise on screen.
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(radians)), cy + (float) (radius * Math.sin(radians)), paint);
        // Once the view is hidden, no new frame is scheduled until onDraw runs again.
        if (getVisibility() == VISIBLE) {
            postDelayed(invalidator, 16);
        }
    }
}

/*
 * Advances the view's rotation by one step and then asks for a redraw, so each run shows the next
 * rotation.
 */
package unnamed;

import vpn.client.views.PointToLineRotate;

public class RotateInvalidator implements Runnable {
    final PointToLineRotate rotateView;

    public RotateInvalidator(PointToLineRotate pointToLineRotate) {
        this.rotateView = pointToLineRotate;
    }

    @Override
    public void run() {
        PointToLineRotate.stepRotation(this.rotateView);
        this.rotateView.invalidate();
    }
}

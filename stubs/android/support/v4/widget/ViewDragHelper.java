// Stand-in for the Android support library's ViewDragHelper, which no registry serves: drags the
// touched child of a ViewGroup through the clamps of a Callback.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ViewDragHelper {

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public abstract int clampViewPositionHorizontal(View child, int left, int dx);

        public abstract int clampViewPositionVertical(View child, int top, int dy);

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }
    }

    private final ViewGroup parent;
    private final Callback callback;
    private View capturedView;
    private float lastX;
    private float lastY;

    private ViewDragHelper(ViewGroup parent, Callback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, cb);
    }

    /**
     * Follows the gesture and takes it over once a captured child is moved.
     */
    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        processTouchEvent(ev);
        return capturedView != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public void processTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost child under the finger is offered for capture.
                capturedView = null;
                View touched = findTopChildUnder((int) ev.getX(), (int) ev.getY());
                if(touched != null && callback.tryCaptureView(touched, ev.getPointerId(0))) {
                    capturedView = touched;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(capturedView != null) {
                    // This stub has no touch slop, so any move drags a captured child; the
                    // library's helper starts dragging only past the slop.
                    int dx = (int) (ev.getX() - lastX);
                    int dy = (int) (ev.getY() - lastY);
                    int left = callback.clampViewPositionHorizontal(capturedView, capturedView.getLeft() + dx, dx);
                    int top = callback.clampViewPositionVertical(capturedView, capturedView.getTop() + dy, dy);
                    capturedView.offsetLeftAndRight(left - capturedView.getLeft());
                    capturedView.offsetTopAndBottom(top - capturedView.getTop());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is not tracked, as no caller reads it.
                if(capturedView != null) {
                    callback.onViewReleased(capturedView, 0, 0);
                }
                capturedView = null;
                break;
        }
        lastX = ev.getX();
        lastY = ev.getY();
    }

    /**
     * Nothing starts a settle here, so there is none to continue.
     */
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }

    private View findTopChildUnder(int x, int y) {
        for(int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if(x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}

package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** Holds a GestureDetector whose events go to a SwipeGestureListener bound to this controller. */
public final class SwipeGestureController {
    public boolean suppressed;
    public final ViewAccessor listener;
    public int activePointer;
    public final GestureDetector detector;

    public SwipeGestureController(Context context, ViewAccessor listener) {
        this.listener = listener;
        activePointer = 0;
        // The listener receives this controller before detector is assigned, so it must not read
        // detector during construction.
        detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
}

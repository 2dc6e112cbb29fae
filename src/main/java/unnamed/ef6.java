/*
 * Pre-draw listener that holds back drawing of a view while a condition reads true. The condition
 * comes from the presenter's m field cast to jf6. Once the condition reads false, the listener
 * removes itself and lets the frame draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ef6 implements ViewTreeObserver.OnPreDrawListener {
	public final x6 l;
	public final View m;

	public ef6(x6 presenter, View view) {
		this.l = presenter;
		this.m = view;
	}

	@Override
	public final boolean onPreDraw() {
		// Hold drawing while the condition asks to stay on screen
		boolean enabled = ((jf6) this.l.m).a();
		// Returning false cancels this frame's draw, and the check runs again before the next
		// frame.
		if (enabled) {
			return false;
		} else {
			// The listener detaches before returning true, so later frames are no longer checked.
			this.m.getViewTreeObserver().removeOnPreDrawListener(this);
			return true;
		}
	}
}

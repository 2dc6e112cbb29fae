/*
 * Forwards every global layout callback from a ViewTreeObserver to the ViewWrapper given at
 * construction by calling its handleGlobalLayout.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewWrapper owner;

    public GlobalLayoutForwarder(ViewWrapper owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        owner.handleGlobalLayout();
    }
}

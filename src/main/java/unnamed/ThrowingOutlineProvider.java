/*
 * getOutline never returns normally: it calls AtomicUtils.throwClassCastForView, and throw null
 * raises NullPointerException if that call returns.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ThrowingOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        AtomicUtils.throwClassCastForView(view);
        throw null;
    }
}

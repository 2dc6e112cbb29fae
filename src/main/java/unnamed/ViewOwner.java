/*
 * Binds a View to a DeferredResult and returns that result as its scope; the field is volatile, so
 * a new result written on one thread is visible to getScope on another.
 */
package unnamed;

import android.view.View;

public final class ViewOwner implements ScopeProvider2 {
    public volatile DeferredResult state;
    public final View view;

    public ViewOwner(View view, DeferredResult deferredResult) {
        this.view = view;
        this.state = deferredResult;
    }

    @Override // unnamed.ScopeProvider2
    public final DeferredValue getScope() {
        return this.state;
    }
}

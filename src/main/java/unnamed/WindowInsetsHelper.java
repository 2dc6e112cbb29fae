/*
 * Returns the root window insets of a view wrapped as WindowInsetsCompat, or null when the view
 * has none. Before returning, it hands the root view to the wrapper's applyToView and then
 * onViewAttached, and finally calls onCleared.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat computeRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // getRootWindowInsets returns null when the view is not attached, and that null is passed
        // straight back to the caller.
        if (rootWindowInsets == null) {
            return null;
        }
        // No view is given to the conversion here; the root view is passed to the wrapper's impl
        // in the steps that follow.
        WindowInsetsCompat rootInsets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        WindowInsetsImpl impl = rootInsets.impl;
        impl.setConsumed(rootInsets);
        View rootView = view.getRootView();
        impl.applyToView(rootView);
        impl.onViewAttached(rootView);
        impl.onCleared();
        return rootInsets;
    }
}

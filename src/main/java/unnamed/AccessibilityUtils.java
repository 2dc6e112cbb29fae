/*
 * Makes a view group take part in accessibility and attaches the delegate held in the given
 * object's m field. The static block sets NONE to 0.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class AccessibilityUtils {
    public static final int NONE;
    static {
        NONE = 0;
        // The map instance is not retained.
        new WeakHashMap<>();
    }

    public static void applyAccessibilityDelegate(ViewGroup view, k2 delegate) {
        ViewGroup v = view;
        k2 d = delegate;
        // A value of 0 (auto) is raised to 1 (yes), while any explicit setting such as no is left
        // unchanged.
        if (v.getImportantForAccessibility() == 0) {
            v.setImportantForAccessibility(1);
        }
        v.setAccessibilityDelegate(d.m);
    }
}

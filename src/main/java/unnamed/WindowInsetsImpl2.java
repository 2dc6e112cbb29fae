/*
 * An InsetsConsumer that holds a platform WindowInsets and a stable inset value, and combines them
 * with the inherited inset arrays and rects in buildState. Without source insets, it starts from a
 * copy of WindowInsets.CONSUMED found by reflection, or else from insets built on an empty Rect.
 * Both reflective lookups are remembered in static fields. setSystemWindowInsets replaces the
 * system window insets on the held WindowInsets and does nothing when that is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsImpl2 extends InsetsConsumer {
    /**
     * Set after the first lookup whether or not it succeeded, so a missing field is not searched
     * for again.
     */
    public static boolean consumedFieldLookedUp = false;
    public static Field consumedField = null;
    public static boolean constructorLookedUp = false;
    public static Constructor insetsConstructor = null;
    public EdgeInsets stableInsets;
    public WindowInsets windowInsets;

    public WindowInsetsImpl2() {
        this.windowInsets = createDefaultInsets();
    }

    // Copies WindowInsets.CONSUMED if reachable, else builds insets from an empty Rect; null if neither works.
    private static WindowInsets createDefaultInsets() {
        if (!consumedFieldLookedUp) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException ignored) {
            }
            consumedFieldLookedUp = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                WindowInsets consumed = (WindowInsets) field.get(null);
                if (consumed != null) {
                    return new WindowInsets(consumed);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (!constructorLookedUp) {
            try {
                insetsConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException ignored) {
            }
            constructorLookedUp = true;
        }
        Constructor constructor = insetsConstructor;
        if (constructor != null) {
            try {
                // Fallback used when CONSUMED is unreachable or null; any reflective failure
                // yields null insets.
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public rp7 buildState() {
        applyInsets();
        // The display cutout is always set to null; the other values come from this object's
        // fields.
        rp7 platform = rp7.c(this.windowInsets, null);
        platform.a.setInsetsArray(this.consumedInsets);
        platform.a.setStableInsets(this.stableInsets);
        platform.a.setDisplayCutout(null);
        platform.a.setBoundingRects(this.boundingRects);
        platform.a.setSafeRects(this.safeRects);
        return platform;
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
        this.stableInsets = edgeInsets;
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets edgeInsets) {
        // Null when neither default could be built; in that case the system window insets are not
        // applied.
        WindowInsets windowInsets = this.windowInsets;
        if (windowInsets != null) {
            this.windowInsets = windowInsets.replaceSystemWindowInsets(edgeInsets.left, edgeInsets.top, edgeInsets.right, edgeInsets.bottom);
        }
    }

    public WindowInsetsImpl2(rp7 insets) {
        super(insets);
        // Starts from the platform value of the given insets instead of the reflective default.
        this.windowInsets = insets.b();
    }
}

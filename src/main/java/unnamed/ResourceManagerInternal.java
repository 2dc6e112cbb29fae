/*
 * Loads drawables for a Context. It first looks in a per-context cache of weak ConstantState
 * references keyed by the resolved resource value, then falls back to the Context itself. The
 * first load also verifies, once, that a test vector resource inflates as the platform
 * VectorDrawable class, and throws if it does not. Reads and changes to the cache and the check
 * flag happen under the instance's monitor. getDrawable holds that monitor for the whole load, and
 * the nested acquisitions in c re-enter it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.guidetv.app.direct.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class ResourceManagerInternal {
    public static ResourceManagerInternal INSTANCE;
    public TypedValue mTypedValue;
    public boolean mHasCheckedVectorDrawableSetup;
    /**
     * Keys the cache by Context, and the WeakHashMap drops an entry once its Context is no longer
     * strongly reachable. Each value is a LongSparseArray of WeakReference to ConstantState.
     */
    public final WeakHashMap mDrawableCaches = new WeakHashMap<>(0);

    static {
        PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap<>(0, 0.75F, true);
    }

    /**
     * Returns a fresh drawable built from a cached ConstantState that is still live. It returns
     * null when the context has no cache, when the key is absent, or when the state has been
     * collected.
     */
    public final Drawable loadDrawableFromDelegates(Context context, int resId) {
        TypedValue value = this.mTypedValue;
        if (value == null) {
            value = new TypedValue();
            this.mTypedValue = value;
        }
        // References are resolved (true) before the key is built. For example, assetCookie 2 and
        // data 5 give (2 << 32) | 5 = 8589934597.
        context.getResources().getValue(resId, value, true);
        // Cache key: asset cookie in the high half, resource data in the low half
        long key = (((long) value.assetCookie) << 32) | value.data;
        synchronized (this) {
            androidx.collection.LongSparseArray cache = (androidx.collection.LongSparseArray) this.mDrawableCaches.get(context);
            if (cache != null) {
                Reference ref = (WeakReference) cache.get(key);
                if (ref != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) ref.get();
                    if (constantState != null) {
                        return constantState.newDrawable(context.getResources());
                    }
                    // Removes the entry whose ConstantState was collected, so later lookups skip
                    // it.
                    cache.remove(key);
                }
            }
        }
        return null;
    }

    /**
     * Holds the monitor for the whole load, including the one-time vector check and the context
     * fallback.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return c(context, resId);
    }

    public final Drawable c(Context context, int resId) {
        Drawable drawable;
        synchronized (this) {
            // The flag is set before the nested getDrawable call, so that call skips the check and
            // does not recurse again. On failure it is reset to false, so a later call runs the
            // check again.
            if (!this.mHasCheckedVectorDrawableSetup) {
                this.mHasCheckedVectorDrawableSetup = true;
                Drawable checkDrawable = getDrawable(context, R.drawable.abc_vector_test);
                // The check needs exactly the platform VectorDrawable class name; a null result or
                // any other class throws.
                if (checkDrawable == null || !"android.graphics.drawable.VectorDrawable".equals(checkDrawable.getClass().getName())) {
                    this.mHasCheckedVectorDrawableSetup = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            drawable = loadDrawableFromDelegates(context, resId);
            if (drawable == null) {
                // When no cached state is found, it asks the Context directly; the result is not
                // added to the cache here.
                drawable = context.getDrawable(resId);
            }
            if (drawable != null) {
                synchronized (this) {
                }
            }
            if (drawable != null) {
                String className = drawable.getClass().getName();
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 29 && sdkVersion < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(className)) {
                    // Toggle the state so the drawable refreshes its color
                    int[] state = drawable.getState();
                    // An empty or null state is toggled through checked and a non-empty one
                    // through empty; either way the original state is set back afterwards.
                    if (state == null || state.length == 0) {
                        drawable.setState(new int[]{android.R.attr.state_checked});
                    } else {
                        drawable.setState(new int[0]);
                    }
                    drawable.setState(state);
                }
            }
        }
        return drawable;
    }
}

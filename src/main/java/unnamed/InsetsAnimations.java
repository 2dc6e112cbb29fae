/*
 * Delivers window-insets animation events depth first through a view tree to callbacks stored in
 * each view's tag, and keeps shared interpolators for these animations. Each dispatcher reads the
 * view's callback, notifies it, then recurses into the children of a ViewGroup. For prepare,
 * progress and end, a callback whose dispatchMode is 0 stops the walk at its view. setCallback
 * installs the tag that getCallback reads, and may also register the same wrapper as the view's
 * apply-insets listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.guidetv.app.direct.R;

import java.util.List;

public final class InsetsAnimations extends InsetsAnimationBase {

    /**
     * Created once in the static block and shared; the path curve uses control points (0, 1.1) and
     * (0, 1).
     */
    public static final PathInterpolator pathInterpolator;
    public static final FastOutLinearInCurve dispatcher;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final AccelerateInterpolator accelerateInterpolator;

    static {
        pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        dispatcher = new FastOutLinearInCurve();
        decelerateInterpolator = new DecelerateInterpolator(1.5f);
        accelerateInterpolator = new AccelerateInterpolator(1.5f);
    }

    public InsetsAnimations(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    public static void dispatchPrepare(ViewAttacher windowInsets, View view) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(windowInsets);
            // With mode 0 the method returns here, so no callback deeper in this subtree sees the
            // prepare event.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(windowInsets, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Unlike the other dispatchers this one visits every view, and each callback gets bounds in
     * dispatchedInsets. Once an ancestor with dispatchMode 0 has run onStart, true is passed down,
     * so descendants skip onStart but still receive bounds.
     */
    public static void dispatchStart(View view, ViewAttacher windowInsetsAnimation, WindowInsetsCompat bounds, boolean hasAnimationCallback) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.dispatchedInsets = bounds;
            if (!hasAnimationCallback) {
                callback.onStart();
                hasAnimationCallback = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), windowInsetsAnimation, bounds, hasAnimationCallback);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat windowInsets, List runningAnimations) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Children get the insets this callback returns, not the ones it received, so each
            // level can change what the levels below see.
            windowInsets = callback.onProgress(windowInsets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), windowInsets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, ViewAttacher animation, AnimationState2 bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Returns null when the tag is missing or is not a wrapper; the dispatchers then only recurse.
     */
    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsListenerWrapper) {
            return ((InsetsListenerWrapper) tag).callback;
        }
        return null;
    }

    public static void setCallback(View view, InsetsAnimationCallback callback) {
        // A null callback stores null under the tag, so getCallback afterwards returns null for
        // this view.
        InsetsListenerWrapper windowInsetsAnimationCallback = null;
        if (callback != null) {
            InsetsListenerWrapper windowInsetsAnimationCallback2 = new InsetsListenerWrapper(view, callback);
            windowInsetsAnimationCallback = windowInsetsAnimationCallback2;
        }
        view.setTag(R.id.tag_window_insets_animation_callback, windowInsetsAnimationCallback);
        // The wrapper becomes the apply-insets listener only when neither of these two tags is
        // set; otherwise the existing listener stays and only the callback tag changes.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null
                && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(windowInsetsAnimationCallback);
        }
    }
}

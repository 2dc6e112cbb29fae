package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Image target that follows lifecycle start and stop, so an animatable drawable runs only while
 * started.
 */
public abstract class DrawableImageTarget implements DrawableView, LifecycleListener, ResultCallback {
    private boolean isStarted;

    @Override
    public void onStart(ErrorHandler state) {
        updateImage(state);
    }

    @Override
    public abstract Drawable getDrawable();

    @Override
    public abstract View getView();

    @Override
    public void onError(ErrorHandler state) {
        updateImage(state);
    }

    @Override
    public void onStart(t13 owner) {
        isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(t13 owner) {
        isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(ErrorHandler state) {
        updateImage(state);
    }

    public abstract void setDrawable(Drawable drawable);

    /**
     * Drawables that are not Animatable, null included, are left alone.
     */
    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    /**
     * A null state clears the image. The outgoing drawable is stopped before it is replaced so it
     * does not keep animating, and the new one starts only if isStarted.
     */
    public final void updateImage(ErrorHandler state) {
        Drawable drawable = null;
        if (state != null) {
            drawable = EdgeEffectUtil.k(state, getView().getResources());
        }
        Drawable prev = getDrawable();
        Animatable animatable = prev instanceof Animatable ? (Animatable) prev : null;
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
        updateAnimation();
    }
}

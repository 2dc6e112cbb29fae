/*
 * Shows image-loader results in a view's drawable and starts or stops an animated drawable with
 * the lifecycle. Start, success and error results all go through updateImage, which stops any
 * running animation on the old drawable, swaps in the new one and then applies the started flag.
 * Lifecycle onStart and onStop flip that flag and reapply it. Subclasses supply the view and the
 * getting and setting of the drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import coil3.Image;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class DrawableImageTarget implements DrawableView, DefaultLifecycleObserver, ResultCallback {
    /**
     * This stays false until the lifecycle onStart, so a drawable set before then is left stopped.
     */
    private boolean isStarted;

    @Override
    public void onStart(Image state) {
        updateImage(state);
    }

    @Override
    public abstract Drawable getDrawable();

    @Override
    public abstract View getView();

    @Override
    public void onError(Image state) {
        updateImage(state);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(Image state) {
        updateImage(state);
    }

    public abstract void setDrawable(Drawable drawable);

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

    public final void updateImage(Image state) {
        Drawable drawable = null;
        // A null result clears the drawable, because null is then passed to setDrawable.
        if (state != null) {
            drawable = coil3.Image_androidKt.asDrawable(state, getView().getResources());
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

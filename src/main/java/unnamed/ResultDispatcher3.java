/*
 * Coil transition that crossfades from the target's current drawable to the image of an
 * ImageResult over durationMillis. The constructor rejects durations that are zero or negative.
 * transition then builds a CrossfadeDrawable using the request's scale and passes it to the
 * target's success or error callback, depending on the result type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil3.Image;
import coil3.Image_androidKt;
import coil3.request.ErrorResult;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import coil3.size.Scale;
import coil3.transition.CrossfadeDrawable;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

public final class ResultDispatcher3 implements Transition {
    public final int durationMillis;
    public final ImageResult request;
    public final TransitionTarget target;

    public ResultDispatcher3(TransitionTarget target, ImageResult request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        // A duration of 0 or less throws IllegalArgumentException, so a non-positive duration
        // never reaches the CrossfadeDrawable.
        if (durationMillis <= 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("durationMillis must be > 0.");
            // throwIllegalArgument always throws, so this line is never reached.
            throw null;
        }
    }

    @Override
    public final void transition() {
        TransitionTarget drawableView = this.target;
        // The start drawable is whatever the target shows now, which may be null or a placeholder.
        Drawable drawable = drawableView.getDrawable();
        ImageResult playbackStateHolder = this.request;
        Image session = playbackStateHolder.getImage();
        // A result without an image leaves the end drawable null, so the old content fades toward
        // nothing.
        Drawable adapter = session != null ? Image_androidKt.asDrawable(session, drawableView.getView().getResources()) : null;
        // The crossfade uses the same Scale as the original request, so both drawables are fitted
        // the same way.
        Scale origin = playbackStateHolder.getRequest().getScale();
        // The final flag is true for every result except a SuccessResult whose placeholder was cached.
        CrossfadeDrawable drawParams = new CrossfadeDrawable(drawable, adapter, origin, this.durationMillis, !(playbackStateHolder instanceof SuccessResult) || !((SuccessResult) playbackStateHolder).isPlaceholderCached());
        // SuccessResults are delivered to onSuccess and ErrorResults to onError. Any other result
        // type throws NoWhenBranchMatchedException.
        if (playbackStateHolder instanceof SuccessResult) {
            drawableView.onSuccess(Image_androidKt.asImage(drawParams));
        } else if (playbackStateHolder instanceof ErrorResult) {
            drawableView.onError(Image_androidKt.asImage(drawParams));
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

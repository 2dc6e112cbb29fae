/*
 * Applies an image request's result to its target at once: a success hands the image to onSuccess,
 * and an error hands the error image to onError.
 */
package unnamed;

public final class ResultDispatcher implements coil3.transition.Transition {

    public final coil3.transition.TransitionTarget callback;
    public final coil3.request.ImageResult result;

    public ResultDispatcher(coil3.transition.TransitionTarget target, coil3.request.ImageResult imageResult) {
        this.callback = target;
        this.result = imageResult;
    }

    @Override
    public final void transition() {
        coil3.request.ImageResult imageResult = this.result;
        boolean z = imageResult instanceof coil3.request.SuccessResult;
        coil3.target.Target listener = this.callback;
        if (z) {
            listener.onSuccess(((coil3.request.SuccessResult) imageResult).getImage());
        } else if (imageResult instanceof coil3.request.ErrorResult) {
            listener.onError(((coil3.request.ErrorResult) imageResult).getImage());
        } else {
            // Any other ImageResult type throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

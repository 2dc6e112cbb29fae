package unnamed;

import android.graphics.drawable.Drawable;

public final class ResultDispatcher3 implements DispatchFunction2 {
    public final int durationMillis;
    public final PlaybackStateHolder request;
    public final DrawableView target;

    /**
     * durationMillis must be above 0; zero or negative values make the constructor throw.
     */
    public ResultDispatcher3(DrawableView target, PlaybackStateHolder request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            Logger2.illegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void dispatch() {
        DrawableView drawableView = this.target;
        Drawable drawable = drawableView.getDrawable();
        PlaybackStateHolder playbackStateHolder = this.request;
        ErrorHandler session = playbackStateHolder.getSession();
        Drawable adapter = session != null ? FileResolver.asDrawable(session, drawableView.getView().getResources()) : null;
        LoadOrigin origin = playbackStateHolder.getPlaybackState().origin;
        // The final flag is true for every request except an fq6 whose g is set.
        DrawParams drawParams = new DrawParams(drawable, adapter, origin, this.durationMillis, !(playbackStateHolder instanceof fq6) || !((fq6) playbackStateHolder).g);
        // fq6 requests are delivered to onSuccess and gp1 requests to onError. Any other request
        // type falls to noWhenBranchMatched.
        if (playbackStateHolder instanceof fq6) {
            drawableView.onSuccess(FileResolver.asImage(drawParams));
        } else if (playbackStateHolder instanceof gp1) {
            drawableView.onError(FileResolver.asImage(drawParams));
        } else {
            Logger2.noWhenBranchMatched();
        }
    }
}

/*
 * Bridges platform MediaSession transport callbacks to a PlaybackSessionController: each override
 * builds one command object and passes it to target.dispatch. Next, rewind, fast-forward and stop
 * use SessionCommandFunction with their own byte codes. Previous, play and pause use
 * PlaybackToggleAction bound to the controller, and seeking wraps the position in a
 * CategoryIdBinder.
 */
package unnamed;

import android.media.session.MediaSession;

public final class MediaSessionCallback extends MediaSession.Callback {
    public final PlaybackSessionController target;

    public MediaSessionCallback(PlaybackSessionController target) {
        this.target = target;
    }

    @Override
    public final void onSkipToNext() {
        SessionCommandFunction action = new SessionCommandFunction((byte) 20);
        target.dispatch(action);
    }

    @Override
    public final void onSkipToPrevious() {
        PlaybackSessionController controller = target;
        // Unlike SessionCommandFunction, this action is handed the controller itself as well as
        // its code.
        controller.dispatch(new PlaybackToggleAction(controller, (byte) 1));
    }

    @Override
    public final void onRewind() {
        SessionCommandFunction action = new SessionCommandFunction((byte) 19);
        target.dispatch(action);
    }

    @Override
    public final void onFastForward() {
        SessionCommandFunction action = new SessionCommandFunction((byte) 18);
        target.dispatch(action);
    }

    @Override
    public final void onStop() {
        SessionCommandFunction action = new SessionCommandFunction((byte) 21);
        target.dispatch(action);
    }

    @Override
    public final void onPause() {
        PlaybackSessionController controller = target;
        controller.dispatch(new PlaybackToggleAction(controller, (byte) 3));
    }

    @Override
    public final void onPlay() {
        PlaybackSessionController controller = target;
        controller.dispatch(new PlaybackToggleAction(controller, (byte) 2));
    }

    @Override
    public final void onSeekTo(long pos) {
        // The platform's millisecond position goes in as the first argument, alongside code 15.
        CategoryIdBinder binder = new CategoryIdBinder(pos, (byte) 15);
        target.dispatch(binder);
    }
}

package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import tv.own.owntv.player.HeroPreviewEngine$State;

/**
 * Follows the hero preview's player: the first rendered frame makes the preview PLAYING (and ends
 * the load timeout); an error makes it ERROR.
 */
public final class HeroPreviewListener implements Player.Listener {
    public final HeroPreviewPlayer owner;

    public HeroPreviewListener(HeroPreviewPlayer owner) {
        owner.getClass();
        this.owner = owner;
    }

    @Override
    public final void onRenderedFirstFrame() {
        HeroPreviewPlayer preview = this.owner;
        preview.startTimer.cancel();
        preview.started = true;
        preview.state.setValue(HeroPreviewEngine$State.PLAYING);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        HeroPreviewPlayer preview = this.owner;
        preview.startTimer.cancel();
        AppLog.log("hero preview error " + error.getErrorCodeName());
        // The stream is not tried again for a preview in this process (HeroPreviewViewModel skips it).
        if (preview.currentUrl != null) {
            FailedStreams.failedKeys.add(FailedStreams.keyFor(preview.currentUrl));
        }
        preview.started = false;
        preview.state.setValue(HeroPreviewEngine$State.ERROR);
    }
}

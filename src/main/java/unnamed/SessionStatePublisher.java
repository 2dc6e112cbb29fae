package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.player.PlaybackSession$State;

/**
 * PlaybackSessionController.publish as the collector of the bound player's states: the media
 * session half of MediaSessionFunction (its id 0), copied here because that class merges it with
 * Compose's scroll gesture internals (ids 1 and 2) and cannot compile whole. The body is the same
 * text, with the controller's fields under the names PlaybackSessionController gives them
 * (audioFocusRequest, audioFocusHeld) and a failed request held as a kotlin Result failure.
 */
public final class SessionStatePublisher extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return invoke((PlaybackSession$State) p1, (Continuation) p2);
    }

    public SessionStatePublisher(Object receiver) {
        super(2, receiver, PlaybackSessionController.class, "publish", "publish(Ltv/own/owntv/player/PlaybackSession$State;)V", 4);
    }

    public final Object invoke(PlaybackSession$State state, Continuation continuation) {
        PlaybackSessionController playbackSessionController = (PlaybackSessionController) this.receiver;
        SynchronizedLazy focusRequest = playbackSessionController.audioFocusRequest;
        SynchronizedLazy audioManager = playbackSessionController.audioManager;
        boolean playing = state.playing;
        boolean live = state.live;
        // Focus is requested only while playing and not already held, and abandoned only when not
        // playing, not retained and currently held.
        if (playing) {
            if (!playbackSessionController.audioFocusHeld) {
                Object result;
                try {
                    result = ((AudioManager) audioManager.getValue()).requestAudioFocus((AudioFocusRequest) focusRequest.getValue());
                } catch (Throwable failure) {
                    result = kotlin.ResultKt.createFailure(failure);
                }
                Integer denied = 0;
                // A request that throws counts as denied (0). Only 1, the granted result, sets
                // audioFocusHeld, so a failed request is retried on the next playing state.
                playbackSessionController.audioFocusHeld = ((Number) (result instanceof kotlin.Result.Failure ? denied : result)).intValue() == 1;
            }
        } else if (!playbackSessionController.retainFocus && playbackSessionController.audioFocusHeld) {
            // Cleared before abandoning, so a failing abandon call still leaves audioFocusHeld false.
            playbackSessionController.audioFocusHeld = false;
            try {
                ((AudioManager) audioManager.getValue()).abandonAudioFocusRequest((AudioFocusRequest) focusRequest.getValue());
            } catch (Throwable ignored) {
            }
        }
        MediaSession mediaSession = playbackSessionController.mediaSession;
        if (mediaSession != null) {
            // Any failure while publishing is swallowed, so a bad state never stops later
            // publishes.
            try {
                TrackMetadata metadata = state.metadata;
                String title = metadata.title;
                String artist = "";
                if (title == null) {
                    title = "";
                }
                String metadataArtist = metadata.artist;
                if (metadataArtist != null) {
                    artist = metadataArtist;
                }
                // Live streams publish a duration of -1.
                long dur = live ? -1L : state.durationMs;
                PublishedMetadata desired = new PublishedMetadata(dur, title, artist);
                // Null title and artist become "", so an unchanged track compares equal and
                // metadata is not resent; only a change in title, artist or duration triggers
                // setMetadata.
                if (!desired.equals(playbackSessionController.lastMetadata)) {
                    playbackSessionController.lastMetadata = desired;
                    mediaSession.setMetadata(new MediaMetadata.Builder().putString("android.media.metadata.TITLE", title).putString("android.media.metadata.ARTIST", artist).putLong("android.media.metadata.DURATION", dur).build());
                }
                // Live streams offer no seeking, rewind or fast-forward actions.
                long actions = !live ? 895L : 567L;
                PlaybackState.Builder builder = new PlaybackState.Builder().setActions(actions);
                boolean playingNow = state.playing;
                // Paused or playing at the position, with speed 0.0 or 1.0 to match.
                mediaSession.setPlaybackState(builder.setState(!playingNow ? PlaybackState.STATE_PAUSED : PlaybackState.STATE_PLAYING, state.positionMs, playingNow ? 1.0f : 0.0f).build());
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}

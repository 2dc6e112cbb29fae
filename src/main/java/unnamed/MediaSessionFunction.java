/*
 * One two-argument function object whose id picks one of three targets. With id 0 it publishes a
 * PlaybackSessionState to a PlaybackSessionController. It first requests or abandons audio focus
 * to match the state's playing flag, then pushes metadata and playback state to the controller's
 * MediaSession. With id 1 or 2 it passes a ScrollStopJob of kind 1 or 2 to dr7.N for a
 * ScrollGestureHandler. Every path returns id7.a without suspending.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

public final class MediaSessionFunction extends FunctionBase implements x42 {
    /**
     * Used by l to pick the target: 0 calls invoke, 1 calls the mouse-wheel handler, and any other
     * value calls the trackpad handler.
     */
    public final byte id;

    @Override
    public final Object l(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return invoke((PlaybackSessionState) p1, (an0) p2);
            case 1:
                return onMouseWheelScrollStopped(((MathUtils2) p1).packedValue, (an0) p2);
            default:
                return onTrackpadScrollStopped(((MathUtils2) p1).packedValue, (an0) p2);
        }
    }

    public MediaSessionFunction(Object receiver) {
        // The id is fixed at 0, so l always routes to invoke with the receiver read as a
        // PlaybackSessionController.
        super(2, receiver, PlaybackSessionController.class, "publish", "publish(Ltv/own/owntv/player/PlaybackSession$State;)V", 4);
        this.id = (byte) 0;
    }

    public MediaSessionFunction(ScrollGestureHandler handler, byte id) {
        // Only id 2 gets the trackpad name and signature; any other id, including 1, gets the
        // mouse-wheel ones, which matches l's dispatch for 1 and 2.
        super(2, handler, ScrollGestureHandler.class, id != 2 ? "onMouseWheelScrollStopped" : "onTrackpadScrollStopped", id != 2 ? "onMouseWheelScrollStopped-TH1AsA0(J)V" : "onTrackpadScrollStopped-TH1AsA0(J)V", 4);
        this.id = id;
    }

    public final Object invoke(PlaybackSessionState state, an0 continuation) {
        PlaybackSessionController playbackSessionController = (PlaybackSessionController) this.receiver;
        SynchronizedLazy focusRequest = playbackSessionController.focusRequest;
        SynchronizedLazy audioManager = playbackSessionController.audioManager;
        boolean playing = state.playing;
        boolean live = state.live;
        // Focus is requested only while playing and not already held, so repeated publishes during
        // playback make no further requests.
        if (playing) {
            if (!playbackSessionController.hasFocus) {
                Object result;
                try {
                    // A throw from the lazy values or from the request is caught and recorded as a
                    // FailedResult.
                    result = ((AudioManager) audioManager.getValue()).requestAudioFocus((AudioFocusRequest) focusRequest.getValue());
                } catch (Throwable failure) {
                    result = new FailedResult(failure);
                }
                // A failure counts as 0, so hasFocus becomes true only when the request returned
                // 1, AudioManager.AUDIOFOCUS_REQUEST_GRANTED.
                Integer denied = 0;
                playbackSessionController.hasFocus = ((Number) (result instanceof FailedResult ? denied : result)).intValue() == 1;
            }
        } else if (!playbackSessionController.retainFocus && playbackSessionController.hasFocus) {
            // When not playing, focus is dropped unless retainFocus is set. hasFocus is cleared
            // before the abandon call, so it stays false even if that call throws.
            playbackSessionController.hasFocus = false;
            try {
                ((AudioManager) audioManager.getValue()).abandonAudioFocusRequest((AudioFocusRequest) focusRequest.getValue());
            } catch (Throwable ignored) {
            }
        }
        // Without a MediaSession the focus handling above still runs, but nothing is published.
        MediaSession mediaSession = playbackSessionController.mediaSession;
        if (mediaSession != null) {
            // Any throw while building or publishing metadata or state is caught and discarded
            // here.
            try {
                TrackMetadata metadata = state.metadata;
                String title = metadata.title;
                String artist = "";
                // A null title or null artist is published as an empty string.
                if (title == null) {
                    title = "";
                }
                String metadataArtist = metadata.artist;
                if (metadataArtist != null) {
                    artist = metadataArtist;
                }
                // Live streams publish a duration of -1 in place of the state's durationMs.
                long dur = live ? -1L : state.durationMs;
                PublishedMetadata desired = new PublishedMetadata(dur, title, artist);
                // setMetadata is called only when the new title, artist and duration differ from
                // lastMetadata by equals, and lastMetadata is updated first.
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
        // Runs to completion without suspending.
        return id7.a;
    }

    /**
     * Hands a ScrollStopJob of kind 1, carrying the velocity, to dr7.N with the handler's
     * coroutine scope, then returns id7.a at once.
     */
    private Object onMouseWheelScrollStopped(long velocity, an0 continuation) {
        ScrollGestureHandler scrollGestureHandler = (ScrollGestureHandler) this.receiver;
        dr7.N(scrollGestureHandler.scope.coroutineScope(), null, null, new ScrollStopJob(scrollGestureHandler, velocity, null, (byte) 1), 3);
        return id7.a;
    }

    /**
     * Same as the mouse-wheel handler, but builds the ScrollStopJob with kind 2.
     */
    private Object onTrackpadScrollStopped(long velocity, an0 continuation) {
        ScrollGestureHandler scrollGestureHandler = (ScrollGestureHandler) this.receiver;
        dr7.N(scrollGestureHandler.scope.coroutineScope(), null, null, new ScrollStopJob(scrollGestureHandler, velocity, null, (byte) 2), 3);
        return id7.a;
    }
}

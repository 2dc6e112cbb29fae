package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.session.MediaSession
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's media session (Koin single, FactoryDispatcher case 22): it binds the player that is
 * showing (MediaSessionSyncLambda sets [activeControls]) to a platform MediaSession, publishes that
 * player's state into it, holds audio focus while it plays and takes the session's transport
 * commands (MediaSessionCallback) back to the player through [dispatch].
 */
class PlaybackSessionController(@JvmField val context: Context) {

    /** Where the state sync and the sleep timer run: the app's lifetime, on the main thread. */
    @JvmField val session: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The same scope, under the name the session's binders read it by. */
    @JvmField val scope: CoroutineScope = session

    /** The player the session speaks for; null while nothing plays. */
    @JvmField var activeControls: MediaPlayerControls? = null

    /** Whether a player is bound (read by the shell to show the session's controls). */
    @JvmField val activeFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The platform session; created on the first bind and released on unbind. */
    @JvmField var mediaSession: MediaSession? = null

    /** Whether the platform session is active. */
    @JvmField var sessionActive: Boolean = false

    /** The job copying the bound player's state into the session; cancelled on rebind. */
    @JvmField var syncJob: Job? = null

    /** A command that came while no player was bound; dropped on rebind. */
    @JvmField var pendingEvent: Function1<MediaPlayerControls, Unit>? = null

    /** The last metadata put into the session, so an unchanged track is not sent again. */
    @JvmField var lastMetadata: Any? = null

    @JvmField val audioManager: SynchronizedLazy = SynchronizedLazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @JvmField val audioFocusRequest: SynchronizedLazy = SynchronizedLazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build(),
            )
            .build()
    }

    /** Whether the app holds audio focus. */
    @JvmField var audioFocusHeld: Boolean = false

    /** When set, focus is kept while paused (a paused player keeps its place in the audio stack). */
    @JvmField var retainFocus: Boolean = false

    /** What the session's "previous" command runs while the player shuffles (PlaybackToggleAction). */
    @JvmField var previousAction: Function0<Any?>? = null

    /** Pauses the player when the audio output goes away (headphones unplugged). */
    @JvmField val receiver: SessionReceiver = SessionReceiver(this)

    @JvmField var receiverRegistered: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs [action] on the bound player, on the main thread (the session's callbacks come on a
     * binder thread); with no player bound it is kept in [pendingEvent] instead.
     */
    fun dispatch(action: Function1<MediaPlayerControls, *>) {
        mainHandler.post {
            val controls = activeControls
            if (controls != null) {
                action.invoke(controls)
            } else {
                @Suppress("UNCHECKED_CAST")
                pendingEvent = action as Function1<MediaPlayerControls, Unit>
            }
        }
    }

    /** Stops the state sync of the player that was bound; the session itself is kept. */
    fun release() {
        syncJob?.cancel(null)
        syncJob = null
        lastMetadata = null
    }
}

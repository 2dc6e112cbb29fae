/*
 * Runs one rebind pass each time it is launched. It works out which player controls the media
 * session should follow and compares them with the controller's current ones. Only when they
 * differ does it tear down or set up the platform MediaSession. The choice reads three Compose
 * states, and each run reads their values at that moment. The shared state lives on
 * PlaybackSessionController (activeControls, syncJob, mediaSession and the audio-focus and
 * receiver flags), and this code both reads and resets it. The old sync job is cancelled before a
 * new one is stored, so the replaced player stops feeding the session.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.session.MediaSession;

import unnamed.Cancellable;
import unnamed.ChannelsViewModel;
import unnamed.CombinedFlow;
import unnamed.ComposeText;
import unnamed.ControlsFlowLambda;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FallbackPlayer;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.MathUtils;
import unnamed.MediaSessionCallback;
import unnamed.SessionStatePublisher;
import unnamed.PlaybackSessionController;
import unnamed.MediaPlayerControls;
import unnamed.PlayerSession;
import unnamed.PreviewManager;
import unnamed.ResultKt;
import unnamed.SessionReceiver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Picks the player the media session follows (the session source while a preview item is set,
 * otherwise the in-app live engine or the other player while a player mode is active) and rebinds the session
 * controller when it changes: with no player it releases audio focus, the receiver and the
 * MediaSession; otherwise it activates the MediaSession and mirrors the player's state into it. */
public final class MediaSessionSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Controller whose fields are read and rewritten on every change of player; it holds the
     * session, the sync job, the scope and the focus and receiver flags.
     */
    public final PlaybackSessionController sessionHost;
    /**
     * Controls used whenever the preview state holds a non-null value, whatever the player mode.
     */
    public final PlayerSession source;
    public final ChannelsViewModel player;
    public final MediaPlayerControls fallbackSource;
    /**
     * Holds a PreviewManager or null; non-null takes priority over the player mode and the flag.
     */
    public final MutableState mediaItemFlow;
    /**
     * Holds a PlayerMode; NONE yields no controls at all unless a preview item is set.
     */
    public final MutableState playerModeFlow;
    /**
     * Boolean that chooses between player.getPlayerPreferences() (true) and fallbackSource (false)
     * while a mode other than NONE is active.
     */
    public final MutableState playerFlag;

    public MediaSessionSyncLambda(
            PlaybackSessionController sessionHost,
            PlayerSession source,
            ChannelsViewModel player,
            MediaPlayerControls fallbackSource,
            MutableState mediaItemFlow,
            MutableState playerModeFlow,
            MutableState playerFlag,
            Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.sessionHost = sessionHost;
        this.source = source;
        this.player = player;
        this.fallbackSource = fallbackSource;
        this.mediaItemFlow = mediaItemFlow;
        this.playerModeFlow = playerModeFlow;
        this.playerFlag = playerFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        ((MediaSessionSyncLambda) create((CoroutineScope) p1, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState playerModeFlow = this.playerModeFlow;
        MutableState playerFlag = this.playerFlag;
        return new MediaSessionSyncLambda(this.sessionHost, this.source, this.player, this.fallbackSource, this.mediaItemFlow, playerModeFlow, playerFlag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(p0);
        MediaPlayerControls playerControls;
        // Priority: a preview item always wins; then no player mode means no player; then the flag
        // picks the in-app live engine over the other player.
        PreviewManager previewManager = (PreviewManager) this.mediaItemFlow.getValue();
        if (previewManager != null) {
            playerControls = this.source;
        } else if ((PlayerMode) this.playerModeFlow.getValue() == PlayerMode.NONE) {
            playerControls = null;
        } else if ((Boolean) this.playerFlag.getValue()) {
            playerControls = this.player.getPlayerPreferences();
        } else {
            playerControls = this.fallbackSource;
        }
        PlaybackSessionController controller = this.sessionHost;
        SessionReceiver receiver = controller.receiver;
        Context context = controller.context;
        // Identity comparison: when the chosen controls are the same object as last time, nothing
        // is touched, so a rerun with unchanged inputs keeps the running sync job and the active
        // session.
        if (controller.activeControls != playerControls) {
            kotlinx.coroutines.Job syncJob = controller.syncJob;
            if (syncJob != null) {
                // Stops the old player's state stream before the controls change, so it cannot
                // publish into a session that now belongs to another player.
                syncJob.cancel(null);
            }
            controller.pendingEvent = null;
            controller.activeControls = playerControls;
            // Pushes whether any controls are now active into controller.activeFlag.
            ComposeText.updateState(playerControls != null, controller.activeFlag, null);
            if (playerControls == null) {
                controller.release();
                // Each teardown step clears its flag before the platform call and swallows its own
                // failure, so one failing call cannot skip the steps after it and no step is
                // retried on a later change.
                if (controller.audioFocusHeld) {
                    controller.audioFocusHeld = false;
                    try {
                        ((AudioManager) controller.audioManager.getValue()).abandonAudioFocusRequest((AudioFocusRequest) controller.audioFocusRequest.getValue());
                    } catch (Throwable e) {}
                }

                if (controller.receiverRegistered) {
                    controller.receiverRegistered = false;
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Throwable e) {}
                }

                controller.sessionActive = false;
                try {
                    MediaSession mediaSession = controller.mediaSession;
                    if (mediaSession != null) {
                        mediaSession.setActive(false);
                        mediaSession.release();
                    }
                } catch (Throwable e) {}

                // Cleared even if setActive or release threw, so the next non-null player builds a
                // new session instead of reusing a released one.
                controller.mediaSession = null;
            } else {
                Object sessionResult;
                // Reuses an existing session; only a missing one is created, with a callback that
                // routes session commands back to this controller.
                try {
                    sessionResult = controller.mediaSession;
                    if (sessionResult == null) {
                        MediaSession created = new MediaSession(context, "StreamApp");
                        sessionResult = created;
                        created.setCallback(new MediaSessionCallback(controller));
                        controller.mediaSession = created;
                    }
                } catch (Throwable e) {
                    // A failure is wrapped like a Kotlin Result so the next step can turn it into
                    // null.
                    sessionResult = kotlin.ResultKt.createFailure(e);
                }
                // If creation failed, mediaSession is null and activation is skipped, but the
                // state sync below still starts.
                MediaSession mediaSession = (MediaSession) (sessionResult instanceof kotlin.Result.Failure ? null : sessionResult);
                if (mediaSession != null) {
                    try {
                        mediaSession.setActive(true);
                    } catch (Throwable e) {}
                }

                // Merges the mute, codec, position and duration streams of the chosen controls; an
                // emission from any of them produces a new combined value through
                // ControlsFlowLambda.
                kotlinx.coroutines.flow.Flow stateFlow = FlowKt.combine(playerControls.getMuteFlow(), playerControls.getCodecFlow(), playerControls.getPosition(), playerControls.getDuration(), new ControlsFlowLambda(playerControls, null));
                SessionStatePublisher stateHandler = new SessionStatePublisher(controller);
                // Each combined value goes to SessionStatePublisher; the job runs in
                // controller.scope and is stored so the next change of player can cancel it.
                controller.syncJob = FlowKt.launchIn(FlowKt.onEach(stateFlow, stateHandler), controller.scope);

            }

        }

        return Unit.INSTANCE;
    }
}

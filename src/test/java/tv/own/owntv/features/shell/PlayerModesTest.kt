package tv.own.owntv.features.shell

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart
import unnamed.MediaPlayerControls
import unnamed.PlaybackSessionController
import unnamed.PreviewPlayerPool
import unnamed.SessionStatePublisher
import unnamed.TrackMetadata
import tv.own.owntv.player.`PlaybackSession$State`
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Job 19: the shell's player mode switches, on the started app's activity: "mini player" leaves
 * fullscreen, shows MINI with the sidebar pending and moves focus to the mini player; "fullscreen"
 * runs its callback and ends in FULLSCREEN; the focus action sends focus to the mini or the audio
 * player only in those modes. The app's media session (Koin single) has no player bound at start
 * and keeps a command that comes meanwhile for the next player; the states of the bound player are
 * published into the platform MediaSession (SessionStatePublisher: focus, metadata sent once per
 * track, live without seeking). Multiview's engines (Koin single) give sound to the active tile only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerModesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun modeSwitchesMoveTheModeAndTheFocus() {
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) as ComponentActivity
        val miniFocus = FocusRequester()
        val audioFocus = FocusRequester()
        var focused = ""
        activity.setContent {
            Column {
                Box(Modifier.size(160.dp, 90.dp).focusRequester(miniFocus).onFocusChanged { if (it.isFocused) focused = "mini" }.focusable())
                Box(Modifier.size(160.dp, 90.dp).focusRequester(audioFocus).onFocusChanged { if (it.isFocused) focused = "audio" }.focusable())
            }
        }
        AppStart.settle(activity)
        val mode: MutableState<PlayerMode> = mutableStateOf(PlayerMode.FULLSCREEN)
        val sidebar: MutableState<Boolean> = mutableStateOf(false)
        var modeWhenLeaving: PlayerMode? = null

        ShowMiniPlayer(miniFocus, { modeWhenLeaving = mode.value }, mode, sidebar).invoke()
        AppStart.settle(activity)
        assertEquals(PlayerMode.FULLSCREEN, modeWhenLeaving)
        assertEquals(PlayerMode.MINI, mode.value)
        assertTrue(sidebar.value)
        assertEquals("mini", focused)

        // The focus action: AUDIO focuses the audio player; FULLSCREEN leaves focus where it is.
        mode.value = PlayerMode.AUDIO
        PlayerModeAction(mode, miniFocus, audioFocus).invoke()
        AppStart.settle(activity)
        assertEquals("audio", focused)
        mode.value = PlayerMode.FULLSCREEN
        PlayerModeAction(mode, miniFocus, audioFocus).invoke()
        AppStart.settle(activity)
        assertEquals("audio", focused)
        mode.value = PlayerMode.MINI
        PlayerModeAction(mode, miniFocus, audioFocus).invoke()
        AppStart.settle(activity)
        assertEquals("mini", focused)

        // Back to fullscreen: the callback runs, the pending flag clears, FULLSCREEN is last.
        var called = false
        PlayerModeAction({ called = true; assertEquals(PlayerMode.MINI, mode.value) }, sidebar, mode).invoke()
        assertTrue(called)
        assertFalse(sidebar.value)
        assertEquals(PlayerMode.FULLSCREEN, mode.value)

        // A focus request that cannot be served (a requester not on screen) is swallowed.
        ShowMiniPlayer(FocusRequester(), {}, mode, sidebar).invoke()
        assertEquals(PlayerMode.MINI, mode.value)
    }

    @Test
    fun theMediaSessionKeepsACommandUntilAPlayerIsBound() {
        AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val session = GlobalContext.get().get<PlaybackSessionController>(PlaybackSessionController::class)
        assertEquals(null, session.activeControls)
        assertFalse(session.activeFlag.value)
        val pause: (MediaPlayerControls) -> Unit = { it.pause() }
        session.dispatch(pause)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(pause, session.pendingEvent)
    }

    @Test
    fun theMediaSessionShowsThePlayersState() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).application
        val session = GlobalContext.get().get<PlaybackSessionController>(PlaybackSessionController::class)
        // The session as the binder creates it for the first player (MediaSessionSyncLambda).
        val platform = MediaSession(app, "StreamApp")
        session.mediaSession = platform
        // What the session hands to the system (its binder), as the host's part: kept here.
        var sentMetadata: MediaMetadata? = null
        var sentState: PlaybackState? = null
        val binderType = Class.forName("android.media.session.ISession")
        val binder = MediaSession::class.java.getDeclaredField("mBinder").apply { isAccessible = true }
        binder.set(platform, Proxy.newProxyInstance(binderType.classLoader, arrayOf(binderType)) { _, method, args ->
            when (method.name) {
                "setMetadata" -> sentMetadata = args[0] as MediaMetadata?
                "setPlaybackState" -> sentState = args[0] as PlaybackState?
            }
            null
        })
        val publish = SessionStatePublisher(session)
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A live channel plays: focus is taken, the duration is -1 and there is no seeking.
        publish.invoke(`PlaybackSession$State`(true, true, TrackMetadata("News 24", null), 5_000L, 1_200L), null)
        assertTrue(session.audioFocusHeld)
        assertEquals(session.audioFocusRequest.value, shadowOf(audio).lastAudioFocusRequest.audioFocusRequest)
        assertEquals("News 24", sentMetadata!!.getString(MediaMetadata.METADATA_KEY_TITLE))
        assertEquals("", sentMetadata!!.getString(MediaMetadata.METADATA_KEY_ARTIST))
        assertEquals(-1L, sentMetadata!!.getLong(MediaMetadata.METADATA_KEY_DURATION))
        assertEquals(PlaybackState.STATE_PLAYING, sentState!!.state)
        assertEquals(1_200L, sentState!!.position)
        assertEquals(567L, sentState!!.actions)
        val sent = sentMetadata

        // The same track again is not sent again; pausing a movie gives up focus and allows seeking.
        publish.invoke(`PlaybackSession$State`(true, true, TrackMetadata("News 24", ""), 9_000L, 2_000L), null)
        assertTrue(sent === sentMetadata)
        assertEquals(2_000L, sentState!!.position)
        publish.invoke(`PlaybackSession$State`(false, false, TrackMetadata("Film", "Studio"), 5_400_000L, 60_000L), null)
        assertFalse(session.audioFocusHeld)
        assertEquals(5_400_000L, sentMetadata!!.getLong(MediaMetadata.METADATA_KEY_DURATION))
        assertEquals(PlaybackState.STATE_PAUSED, sentState!!.state)
        assertEquals(895L, sentState!!.actions)
    }

    @Test
    fun multiviewGivesSoundToTheActiveTileOnly() {
        AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val tiles = GlobalContext.get().get<PreviewPlayerPool>(PreviewPlayerPool::class)
        tiles.activate(1)
        val first = tiles.acquireSession(0)
        val second = tiles.acquireSession(1)
        assertTrue(first.muted)
        assertFalse(second.muted)
        assertTrue(first !== second && tiles.acquireSession(0) === first)
        tiles.activate(0)
        assertFalse(first.muted)
        assertTrue(second.muted)
        tiles.clear()
        assertEquals(null, tiles.getSession(0))
        assertEquals(-1, tiles.activeIndex)
    }
}

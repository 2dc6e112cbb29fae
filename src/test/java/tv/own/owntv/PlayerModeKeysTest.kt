package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.guidetv.app.direct.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.Controller
import unnamed.MpvSurfaceView
import unnamed.PlayerSession
import unnamed.PlaybackSessionController
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting

/**
 * Job 19 in the shell, from the start by keys: three remote keys bound in Settings > Remote
 * shortcuts (mini player, audio only, expand now playing); a channel chosen on Live TV plays full screen (the
 * player's surface over the shell); the bound keys then switch the shell's player
 * mode through the first commit's handlers (ShortcutKeyHandler -> RemoteShortcutHandler ->
 * ShowMiniPlayer, PlayerModeAction, ShowAudioPlayer): "mini player" leaves the full screen while the
 * channel stays on, "expand now playing" brings the full screen back, "audio mode" leaves it with the
 * live engine's video off. The app's media session follows the mode (MediaSessionSyncLambda): bound
 * to the playing live engine while a player mode is on, released when the player is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerModeKeysTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    @After
    fun endProcess() {
        AppStart.drain()
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addChannels() = runBlocking {
        val now = System.currentTimeMillis()
        val db = koin<AppDatabase>()
        db.putSetting(SettingsKeys.livePreview, null)
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )
    }

    private fun fullScreen(view: View): Boolean =
        view is MpvSurfaceView || (view is ViewGroup && (0 until view.childCount).any { fullScreen(view.getChildAt(it)) })

    /** The texts of the focused nodes (as LiveTvScreenTest reads them). */
    private fun focused(view: View): List<String> {
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            if (n.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) {
                val texts = ArrayList<String>()
                fun collect(c: SemanticsNode) {
                    c.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { texts.add(it.text) }
                    c.children.forEach { collect(it) }
                }
                collect(n)
                out.add(texts.joinToString("/"))
            }
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focused(view.getChildAt(i)))
        return out
    }

    /** Settles the app until [done] holds, for up to 5 s. */
    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    private fun shortPress(app: Activity, code: Int) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        AppStart.settle(app)
    }

    @Test
    fun boundKeysSwitchThePlayerBetweenFullScreenMiniAndAudio() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        addChannels()
        // Settings > Remote shortcuts: the three keys bound through the action list, whose last
        // entries are reached by scrolling it.
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_remote_shortcuts))
        AppStart.open(app)
        bindShortcut(app, KeyEvent.KEYCODE_PROG_RED, 0, app.getString(R.string.settings_remote_action_mini_player))
        bindShortcut(app, KeyEvent.KEYCODE_PROG_GREEN, 0, app.getString(R.string.player_tool_audio_only))
        bindShortcut(app, KeyEvent.KEYCODE_PROG_YELLOW, 0, app.getString(R.string.settings_remote_action_expand_now_playing))
        val settings = koin<Controller>()
        assertTrue(until(app) { settings.remoteShortcuts.value.toSet() == setOf(
            RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_RED, RemoteShortcutPress.SHORT, RemoteShortcutAction.ENTER_MINI_PLAYER),
            RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_GREEN, RemoteShortcutPress.SHORT, RemoteShortcutAction.ENTER_AUDIO_MODE),
            RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_YELLOW, RemoteShortcutPress.SHORT, RemoteShortcutAction.EXPAND_NOW_PLAYING),
        ) })
        // Back to the sidebar, up to Home, then down to Live TV; ENTER on the channel once the list
        // holds the focus.
        val decor = app.window.decorView
        AppStart.press(app, "BACK", "LEFT")
        repeat(8) { if (focused(decor) != listOf("Home")) AppStart.press(app, "UP") }
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(until(app) { AppStart.texts(app).contains("News One") })
        assertTrue(until(app) { focused(decor) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { fullScreen(decor) })
        val engine = koin<PlayerSession>()
        assertTrue(until(app) { engine.state.value == EngineState.PLAYING })
        // The media session binds the playing live engine (MediaSessionSyncLambda).
        val session = koin<PlaybackSessionController>()
        assertTrue(until(app) { session.activeControls === engine })
        assertTrue(session.activeFlag.value)

        // Mini player: the full screen goes, the channel stays on and Live TV shows again.
        shortPress(app, KeyEvent.KEYCODE_PROG_RED)
        assertTrue(until(app) { !fullScreen(decor) })
        assertEquals(EngineState.PLAYING, engine.state.value)
        assertTrue(AppStart.texts(app).contains("News One"))
        // Audio mode only acts from the full screen or the mini player; here the video goes off.
        shortPress(app, KeyEvent.KEYCODE_PROG_GREEN)
        assertTrue(until(app) { engine.audioOnlyFlow.value == true })
        assertFalse(fullScreen(decor))
        // Expand now playing: back to the full screen.
        shortPress(app, KeyEvent.KEYCODE_PROG_YELLOW)
        assertTrue(until(app) { fullScreen(decor) })
        // Mini player again, then expand: the same way back.
        shortPress(app, KeyEvent.KEYCODE_PROG_RED)
        assertTrue(until(app) { !fullScreen(decor) })
        shortPress(app, KeyEvent.KEYCODE_PROG_YELLOW)
        assertTrue(until(app) { fullScreen(decor) })
        assertTrue(session.activeControls === engine)
        // BACK leaves the player: no player mode, so the media session lets go.
        AppStart.press(app, "BACK")
        assertTrue(until(app) { session.activeControls == null })
        assertFalse(fullScreen(decor))
        assertEquals(null, session.mediaSession)
        engine.release()
    }
}

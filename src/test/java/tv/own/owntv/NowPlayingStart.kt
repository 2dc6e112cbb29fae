package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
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
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting

/**
 * The start the tests of the shell's mini and audio players share (MiniPlayerShownTest,
 * AudioPlayerShownTest): a profile, one live channel served by [stream], the mini player placed
 * top left, PROG_RED bound to "mini player", PROG_GREEN to "audio mode" and PROG_YELLOW to
 * "focus now playing", and the channel
 * chosen on Live TV playing full screen. With the views and focused texts on screen, bounded
 * waits and key presses.
 */
class NowPlayingStart(private val stream: StreamStub) {
    init {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    fun playFullScreen(): Activity {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        runBlocking {
            val db = koin<AppDatabase>()
            db.putSetting(SettingsKeys.livePreview, null)
            db.putSetting(SettingsKeys.miniPlayerPosition, "TOP_LEFT")
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            koin<ChannelDao2>().insertAll(
                listOf(ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
            )
        }
        val settings = koin<Controller>()
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_RED, RemoteShortcutPress.SHORT, RemoteShortcutAction.ENTER_MINI_PLAYER))
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_GREEN, RemoteShortcutPress.SHORT, RemoteShortcutAction.ENTER_AUDIO_MODE))
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_YELLOW, RemoteShortcutPress.SHORT, RemoteShortcutAction.FOCUS_NOW_PLAYING))
        AppStart.press(app, "DOWN", "ENTER")
        val decor = app.window.decorView
        assertTrue(until(app) { focused(decor) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { views(decor).any { it is MpvSurfaceView } })
        assertTrue(until(app) { koin<PlayerSession>().state.value == EngineState.PLAYING })
        return app
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts under each focused node. */
    fun focused(view: View): List<String> {
        val out = ArrayList<String>()
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        fun node(n: SemanticsNode) {
            if (n.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) out.add(texts(n).joinToString("/"))
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focused(view.getChildAt(i)))
        return out
    }

    /** Settles the app until [done] holds, for up to 5 s. */
    fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    fun shortPress(app: Activity, code: Int) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        AppStart.settle(app)
    }
}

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
import org.junit.After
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
 * Job 38, "previous channel" on a remote key, from the start: two channels chosen on Live TV one
 * after the other, the key bound to PREVIOUS_CHANNEL reaches RemoteShortcutHandler's case for it
 * (ChannelsViewModel.previousChannel) and the first channel is tuned again on the live engine;
 * pressed once more, it goes back to the second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PreviousChannelKeyTest {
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

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    /** The texts under each focused node. */
    private fun focusedTexts(view: View): List<String> {
        val out = ArrayList<String>()
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        fun node(n: SemanticsNode) {
            if (n.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) out.add(texts(n).joinToString("/"))
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focusedTexts(view.getChildAt(i)))
        return out
    }

    private fun blue(app: Activity) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PROG_BLUE, 0))
    }

    @Test
    fun thePreviousChannelKeyGoesBackToTheChannelWatchedBefore() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        runBlocking {
            val db = koin<AppDatabase>()
            db.putSetting(SettingsKeys.livePreview, null)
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
                listOf(
                    ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                    ChannelEntity(sourceId, ids[0], "News Two", null, stream.url("live", "clip.ts") + "?kbps=32", null, null, "2", 1, false, 0, null, null, null, null, null, null, 0),
                ),
            )
        }
        koin<Controller>().setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_BLUE, RemoteShortcutPress.SHORT, RemoteShortcutAction.PREVIOUS_CHANNEL))
        val engine = koin<PlayerSession>()
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(until(app) { focusedTexts(app.window.decorView) == listOf("News One") })
        // The first channel full screen.
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { engine.state.value == EngineState.PLAYING && engine.lastTune?.meta?.title == "News One" })
        // Back: the focus is on the first channel's row again; down the list: the second channel.
        AppStart.press(app, "BACK")
        assertTrue(until(app) { focusedTexts(app.window.decorView) == listOf("News One") })
        AppStart.press(app, "DOWN")
        assertTrue(until(app) { focusedTexts(app.window.decorView) == listOf("News Two") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { engine.state.value == EngineState.PLAYING && engine.lastTune?.meta?.title == "News Two" })

        blue(app)
        assertTrue(until(app) { engine.lastTune?.meta?.title == "News One" })
        assertTrue(engine.lastTune!!.url.endsWith("kbps=64"))
        blue(app)
        assertTrue(until(app) { engine.lastTune?.meta?.title == "News Two" })
        engine.release()
    }
}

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
import org.junit.Assert.assertEquals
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
 * Job 38, "return to live" on a remote key, from the start: with a channel playing full screen on
 * Live TV, the key bound to RETURN_TO_LIVE reaches RemoteShortcutHandler's case for it
 * (ChannelsViewModel.refreshCurrentChannel): the archive state is left and the same channel is
 * tuned live again on the live engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ReturnToLiveKeyTest {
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
        val end = System.currentTimeMillis() + 5_000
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

    @Test
    fun theReturnToLiveKeyTunesTheChannelLiveAgain() {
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
                listOf(ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
            )
        }
        koin<Controller>().setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_BLUE, RemoteShortcutPress.SHORT, RemoteShortcutAction.RETURN_TO_LIVE))
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(until(app) { focusedTexts(app.window.decorView) == listOf("News One") })
        AppStart.press(app, "ENTER")
        val engine = koin<PlayerSession>()
        assertTrue(until(app) { engine.state.value == EngineState.PLAYING })
        val tuned = engine.lastTune

        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PROG_BLUE, 0))
        assertTrue(until(app) { engine.lastTune !== tuned })
        assertEquals(tuned!!.url, engine.lastTune!!.url)
        assertEquals("News One", engine.lastTune!!.meta.title)
        engine.release()
    }
}

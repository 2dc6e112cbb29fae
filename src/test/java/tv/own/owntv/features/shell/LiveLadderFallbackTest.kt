package tv.own.owntv.features.shell

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.player.`LiveLadder$Rung` as Rung
import tv.own.owntv.player.LiveLadder
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.HeroPreviewViewModel
import unnamed.MpvPlayer
import unnamed.PlayerSession
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 16, the LiveLadder fallback: from the app's start, a channel picked in the shell
 * (ChannelPlayHandler) whose stream fails in its own form (an MPEG-TS URL the host does not
 * serve) steps down its ladder to the HLS form on the in-app engine and plays; with the host down,
 * both ExoPlayer rungs fail and the stream goes to mpv. The ladder's order follows the engine
 * preference, the stream's own form first.
 */
@RunWith(RobolectricTestRunner::class)
class LiveLadderFallbackTest {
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

    /** An active profile with one source (engine preference [engine]) holding a channel at [url]. */
    private fun channelAt(url: String, engine: String?): ChannelEntity = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, engine, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        koin<AppDatabase>().selectProfile(profileId)
        koin<AppDatabase>().putSetting(SettingsKeys.livePreview, null)
        koin<AppDatabase>().putSetting(SettingsKeys.recordWhatImWatching, null)
        val channels = koin<ChannelDao2>()
        channels.insertAll(listOf(ChannelEntity(0L, sourceId, null, "News One", null, url, null, 1, "101", 0, false, 0, null, null, null, null, null, null, 0)))
        channels.getByRemoteIds(sourceId, listOf("101")).single()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun pick(channel: ChannelEntity, live: ChannelsViewModel) =
        ChannelPlayHandler(live, koin<HeroPreviewViewModel>(), mutableStateOf(true), mutableStateOf(MainSection.HOME), mutableStateOf(PlayerMode.NONE)).invoke(channel)

    @Test
    fun aStreamFailingInItsOwnFormPlaysInTheOtherForm() {
        val tsForm = stream.url("hlslive", "hls/index.ts")
        val news = channelAt(tsForm, null)
        val live = koin<ChannelsViewModel>()
        val engine = koin<PlayerSession>()
        pick(news, live)
        until { engine.state.value == EngineState.PLAYING }
        assertEquals(EngineState.PLAYING, engine.state.value)
        assertEquals(Rung.EXO_HLS, live.player.ladder!!.current!!.rung)
        assertEquals(stream.url("hlslive", "hls/index.m3u8"), engine.streamUrl)
        assertEquals(null, live.player.errorState().value)
        engine.release()
    }

    @Test
    fun withTheHostDownTheStreamGoesToMpv() {
        stream.setAvailable(false)
        val tsForm = stream.url("live", "clip.ts") + "?kbps=64"
        val news = channelAt(tsForm, EnginePreference.EXO_FIRST.name)
        val live = koin<ChannelsViewModel>()
        val mpv = koin<MpvPlayer>()
        pick(news, live)
        until { live.player.ladder?.current?.rung == Rung.MPV_TS }
        assertEquals(Rung.MPV_TS, live.player.ladder!!.current!!.rung)
        assertEquals(tsForm, mpv.url)
        assertEquals(EngineState.IDLE, koin<PlayerSession>().state.value)

        // The order: the preferred engine first, the stream's own form first on each engine.
        fun order(preference: EnginePreference, url: String) = LiveLadder.of(preference, url, null).steps.map { it.rung to it.url }
        assertEquals(
            listOf(Rung.MPV_HLS to "http://h/live/a/b/1.m3u8?t=1", Rung.MPV_TS to "http://h/live/a/b/1.ts?t=1", Rung.EXO_HLS to "http://h/live/a/b/1.m3u8?t=1", Rung.EXO_TS to "http://h/live/a/b/1.ts?t=1"),
            order(EnginePreference.MPV_FIRST, "http://h/live/a/b/1.m3u8?t=1"),
        )
        // A URL in no known form is tried once on each engine it may use.
        assertEquals(listOf(Rung.EXO_TS to "http://h/play/1"), order(EnginePreference.EXO_ONLY, "http://h/play/1"))
    }
}

package tv.own.owntv.features.shell

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.live.StreamRefusal
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.HeroPreviewViewModel
import unnamed.MultiviewTile
import unnamed.PlayerSession
import unnamed.PreviewManager
import unnamed.PreviewPlayerPool
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.ResolveFailure
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.StreamResolver
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 16 through ChannelPlayHandler, from the app's start: a channel picked from the home hero
 * preview opens Live TV full screen and plays on the live engine against the stream host; a tile
 * picked in multiview (PreviewManager, whose tiles play on the app's preview engines and take a
 * stream of their source each) goes full screen and gives back every tile's engine and stream.
 * A source whose connections run short refuses a further tile, and says why.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPlayHandlerTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        // The device's MP3 decoder (the test streams carry MPEG audio), handing its input on as output.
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

    /** An active profile with one source (at most [maxConnections] streams, 0 unknown) holding two channels. */
    private fun addChannels(maxConnections: Int): List<ChannelEntity> = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, maxConnections, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        koin<AppDatabase>().selectProfile(profileId)
        // The settings store outlives a test in this process.
        koin<AppDatabase>().putSetting(SettingsKeys.livePreview, null)
        koin<AppDatabase>().putSetting(SettingsKeys.recordWhatImWatching, null)
        val channels = koin<ChannelDao2>()
        channels.insertAll(
            listOf("101" to "News One", "102" to "Sport Two").map { (remoteId, name) ->
                ChannelEntity(0L, sourceId, null, name, null, stream.url("live", "clip.ts") + "?kbps=64&ch=" + remoteId, null, 1, remoteId, 0, false, 0, null, null, null, null, null, null, 0)
            },
        )
        channels.getByRemoteIds(sourceId, listOf("101", "102")).sortedBy { it.remoteId }
    }

    /** Runs the app's main thread until [done] holds or 15 s have passed. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun lastLiveChannel(live: ChannelsViewModel): Any? =
        runBlocking { live.settings.panelFlow { (it as androidx.datastore.preferences.core.Preferences)[SettingsKeys.lastLiveChannel] }.first() }

    @Test
    fun aChannelPickedFromTheHeroPreviewPlaysFullScreen() {
        val (news, _) = addChannels(1)
        val live = koin<ChannelsViewModel>()
        val engine = koin<PlayerSession>()
        val pending = mutableStateOf(true)
        val section = mutableStateOf(MainSection.HOME)
        val mode = mutableStateOf(PlayerMode.NONE)

        ChannelPlayHandler(live, koin<HeroPreviewViewModel>(), pending, section, mode).invoke(news)
        assertEquals(MainSection.LIVE_TV, section.value)
        assertEquals(PlayerMode.FULLSCREEN, mode.value)
        assertFalse(pending.value)
        until { engine.state.value == EngineState.PLAYING && live.player.playingChannel().value != null }
        assertEquals(EngineState.PLAYING, engine.state.value)
        assertEquals(news.id, live.player.playingChannel().value?.id)
        assertEquals(listOf(news.id), live.recentChannels.list.value.map { it.id })
        assertTrue(stream.requestCount() > 0)
        until { lastLiveChannel(live) == news.id }
        assertEquals(news.id, lastLiveChannel(live))
        engine.release()
    }

    @Test
    fun aTilePickedInMultiviewGoesFullScreenAndGivesBackEveryTile() {
        val (news, sport) = addChannels(0)
        val live = koin<ChannelsViewModel>()
        // The tiles weigh a channel's stream against its source, as the live view model holds it.
        until { live.serverInfos.isNotEmpty() }
        val pool = koin<PreviewPlayerPool>()
        val streams = StreamResolver()
        val multiview = PreviewManager(pool, streams, live, 4)
        assertEquals(2, multiview.slots.size)

        multiview.startPreview(0, news)
        multiview.startPreview(1, sport)
        until { (0..1).all { pool.getSession(it)?.state?.value == EngineState.PLAYING } }
        assertEquals(EngineState.PLAYING, pool.getSession(0)!!.state.value)
        assertEquals(EngineState.PLAYING, pool.getSession(1)!!.state.value)
        // The first tile filled is the active one, with the sound; the other plays muted.
        assertEquals(0, multiview.activeIndex)
        assertFalse(pool.getSession(0)!!.muted)
        assertTrue(pool.getSession(1)!!.muted)
        assertEquals(mapOf(StreamPurpose.WATCHING to 2), streams.usageFor(news.sourceId))
        multiview.activateSlot(1)
        assertTrue(pool.getSession(0)!!.muted)
        assertFalse(pool.getSession(1)!!.muted)

        val holder = mutableStateOf<ChannelEntity?>(sport)
        val section = mutableStateOf<MainSection?>(MainSection.LIVE_TV)
        val mode = mutableStateOf(PlayerMode.MINI)
        ChannelPlayHandler(multiview, live, holder, section, mode).invoke(sport)
        assertEquals(PlayerMode.FULLSCREEN, mode.value)
        assertNull(holder.value)
        assertNull(section.value)
        assertNull(pool.getSession(0))
        assertNull(pool.getSession(1))
        assertEquals(emptyMap<StreamPurpose, Int>(), streams.usageFor(news.sourceId))
        until { lastLiveChannel(live) == sport.id }
        assertEquals(sport.id, lastLiveChannel(live))
    }

    @Test
    fun aSourceShortOfConnectionsRefusesAnotherTile() {
        val (news, sport) = addChannels(2)
        val live = koin<ChannelsViewModel>()
        until { live.serverInfos.isNotEmpty() }
        val pool = koin<PreviewPlayerPool>()
        val streams = StreamResolver()
        val multiview = PreviewManager(pool, streams, live, 4)
        multiview.startPreview(0, news)
        // Of two connections one is open and the last is kept for what is watched.
        multiview.startPreview(1, sport)
        val refused = multiview.slots[1] as MultiviewTile
        assertNull(refused.channel)
        assertEquals(StreamRefusal.RESERVED_FOR_WATCHING, (refused.refusal as ResolveFailure).reason)
        assertNull(pool.getSession(1))
        assertEquals(mapOf(StreamPurpose.WATCHING to 1), streams.usageFor(news.sourceId))
        // An index outside the tiles changes nothing.
        multiview.startPreview(5, sport)
        assertEquals(2, multiview.slots.size)
        multiview.releaseAll()
        assertEquals(emptyMap<StreamPurpose, Int>(), streams.usageFor(news.sourceId))
    }
}

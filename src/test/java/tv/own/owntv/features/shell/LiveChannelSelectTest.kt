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
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.EpgProgrammeEntity
import unnamed.HeroPreviewViewModel
import unnamed.PlayerSession
import unnamed.RecordingEntity
import unnamed.RecordingManager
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
 * Job 16 from its entry: from the app's start (OwnTVApp and its Koin graph), a channel chosen in
 * the shell (ChannelSelectHandler with the live and home view models of the app's Koin) opens
 * Live TV full screen and plays on the live engine against the stream host.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChannelSelectTest {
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

    private var profileId = 0L

    /** An active profile with one source holding two channels on the stream host. */
    private fun addChannels(): List<ChannelEntity> = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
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
    fun aChannelChosenInTheShellOpensLiveTvAndPlaysOnTheStreamHost() {
        val (news, sport) = addChannels()
        val live = koin<ChannelsViewModel>()
        val engine = koin<PlayerSession>()
        val sidebar = mutableStateOf(true)
        val section = mutableStateOf(MainSection.HOME)
        val mode = mutableStateOf(PlayerMode.NONE)
        val choose = ChannelSelectHandler(live, koin<HeroPreviewViewModel>(), sidebar, section, mode, 0.toByte())

        choose.invoke(sport, emptyList<EpgProgrammeEntity>())
        assertEquals(MainSection.LIVE_TV, section.value)
        assertEquals(PlayerMode.FULLSCREEN, mode.value)
        assertEquals(false, sidebar.value)
        until { engine.state.value == EngineState.PLAYING && live.currentChannel.value != null }
        assertEquals(EngineState.PLAYING, engine.state.value)
        assertEquals(sport.id, live.currentChannel.value?.id)
        assertEquals(sport.id, live.player.playingChannel().value?.id)
        assertTrue(stream.requestCount() > 0)
        // The chosen channel is the last live channel and heads the recent channels.
        until { lastLiveChannel(live) == sport.id }
        assertEquals(sport.id, lastLiveChannel(live))

        // Another channel chosen while the mini player shows: it plays, and the mini player stays.
        mode.value = PlayerMode.MINI
        choose.invoke(news, emptyList<EpgProgrammeEntity>())
        until { live.currentChannel.value?.id == news.id && live.player.playingChannel().value?.id == news.id }
        assertEquals(news.id, live.player.playingChannel().value?.id)
        assertEquals(PlayerMode.MINI, mode.value)
        assertEquals(listOf(news.id, sport.id), live.recentChannels.list.value.map { it.id })
        engine.release()
    }

    @Test
    fun withTheLivePreviewOnAChosenChannelKeepsThePlayerMode() {
        val (news, _) = addChannels()
        runBlocking { koin<AppDatabase>().putSetting(SettingsKeys.livePreview, true) }
        val live = koin<ChannelsViewModel>()
        until { live.zapGate.flow.value }
        val mode = mutableStateOf(PlayerMode.NONE)
        ChannelSelectHandler(live, koin<HeroPreviewViewModel>(), mutableStateOf(true), mutableStateOf(MainSection.HOME), mode, 0.toByte())
            .invoke(news, emptyList<EpgProgrammeEntity>())
        until { live.currentChannel.value != null }
        assertEquals(news.id, live.currentChannel.value?.id)
        assertEquals(PlayerMode.NONE, mode.value)
        koin<PlayerSession>().release()
    }

    @Test
    fun withRecordWhatImWatchingOnAChosenChannelIsRecordedForTheActiveProfile() {
        val (news, _) = addChannels()
        runBlocking { koin<AppDatabase>().putSetting(SettingsKeys.recordWhatImWatching, true) }
        val live = koin<ChannelsViewModel>()
        val recordings = koin<RecordingManager>()
        fun rows() = runBlocking { recordings.recordingFlow(profileId).first() as List<*> }.map { it as RecordingEntity }
        val start = System.currentTimeMillis()
        ChannelSelectHandler(live, koin<HeroPreviewViewModel>(), mutableStateOf(true), mutableStateOf(MainSection.HOME), mutableStateOf(PlayerMode.NONE), 0.toByte())
            .invoke(news, emptyList<EpgProgrammeEntity>())
        until { rows().isNotEmpty() }
        val row = rows().single()
        assertEquals(profileId, row.profileId)
        assertEquals(news.id, row.channelId)
        assertEquals("News One", row.title)
        // Without a programme the recording runs two hours from the choice.
        assertTrue(row.startMs >= start && row.stopMs - row.startMs == 7_200_000L)
        koin<PlayerSession>().release()
    }

    @Test
    fun aProgrammeChosenInTheGuidePlaysItsChannelFullScreenEvenWithTheLivePreviewOn() {
        val (_, sport) = addChannels()
        runBlocking { koin<AppDatabase>().putSetting(SettingsKeys.livePreview, true) }
        val live = koin<ChannelsViewModel>()
        until { live.zapGate.flow.value }
        val now = System.currentTimeMillis()
        val match = EpgProgrammeEntity(0L, sport.sourceId, "sport.two", now - 600_000L, now + 600_000L, "Match", null, 0)
        val mode = mutableStateOf(PlayerMode.NONE)
        ChannelSelectHandler(live, koin<HeroPreviewViewModel>(), mutableStateOf(true), mutableStateOf(MainSection.HOME), mode, 1.toByte())
            .invoke(sport, match)
        assertEquals(PlayerMode.FULLSCREEN, mode.value)
        until { live.player.playingChannel().value != null }
        assertEquals(sport.id, live.player.playingChannel().value?.id)
        // A programme choice is not a channel choice: the recent channels stay empty.
        assertTrue(live.recentChannels.list.value.isEmpty())
        koin<PlayerSession>().release()
    }
}

package tv.own.owntv

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.StartupMode
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AllSection
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.FavoritesSection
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
import unnamed.setStartupMode

/**
 * Job 31, the channel part: when the live screen's view model (from the app's Koin) starts, the
 * active profile's startup mode decides what it opens: LAST_CHANNEL plays the last live channel,
 * SPECIFIC_CHANNEL the profile's startup channel, FAVORITES the favourites section, HOME nothing.
 */
@RunWith(RobolectricTestRunner::class)
class StartupModeChannelTest {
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
        GlobalContext.get().get<PlayerSession>().release()
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private class Profile(val id: Long, val news: ChannelEntity, val sport: ChannelEntity)

    /** An active profile with one source of two channels; no startup mode stored, nothing resumed. */
    private fun addProfile(): Profile = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        val settings = koin<AppDatabase>()
        settings.selectProfile(profileId)
        // The settings store outlives a test in this process.
        settings.putSetting(SettingsKeys.resumeLastChannel, null)
        settings.putSetting(SettingsKeys.lastLiveChannel, null)
        settings.putSetting(SettingsKeys.lastLiveCategory, null)
        val channels = koin<ChannelDao2>()
        channels.insertAll(
            listOf("101" to "News One", "102" to "Sport Two").map { (remoteId, name) ->
                ChannelEntity(0L, sourceId, null, name, null, stream.url("live", "clip.ts") + "?kbps=64&ch=" + remoteId, null, 1, remoteId, 0, false, 0, null, null, null, null, null, null, 0)
            },
        )
        val (news, sport) = channels.getByRemoteIds(sourceId, listOf("101", "102")).sortedBy { it.remoteId }
        Profile(profileId, news, sport)
    }

    /** Runs the app's main thread until [done] holds or [millis] have passed. */
    private fun until(millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The live view model as the Live TV screen gets it at start, once it is loaded. */
    private fun startLive(): ChannelsViewModel = koin<ChannelsViewModel>().also { until(3_000) { false } }

    @Test
    fun aLastChannelStartPlaysTheLastLiveChannel() {
        val profile = addProfile()
        runBlocking {
            koin<AppDatabase>().setStartupMode(profile.id, StartupMode.LAST_CHANNEL)
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveChannel, profile.sport.id)
        }
        val live = koin<ChannelsViewModel>()
        val engine = koin<PlayerSession>()
        until { engine.state.value == EngineState.PLAYING && live.currentChannel.value != null }
        assertEquals(profile.sport.id, live.currentChannel.value?.id)
        assertEquals(profile.sport.id, live.player.playingChannel().value?.id)
        assertEquals(EngineState.PLAYING, engine.state.value)
        assertTrue(stream.requestCount() > 0)
    }

    @Test
    fun resumeLastChannelWithoutAStoredModeStartsOnTheLastChannel() {
        val profile = addProfile()
        runBlocking {
            koin<AppDatabase>().putSetting(stringPreferencesKey("startup_mode_${profile.id}"), null)
            koin<AppDatabase>().putSetting(SettingsKeys.resumeLastChannel, true)
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveChannel, profile.news.id)
        }
        val live = koin<ChannelsViewModel>()
        until { live.player.playingChannel().value != null }
        assertEquals(profile.news.id, live.player.playingChannel().value?.id)
    }

    @Test
    fun aSpecificChannelStartPlaysTheProfilesStartupChannelNotTheLastOne() {
        val profile = addProfile()
        runBlocking {
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveChannel, profile.sport.id)
            koin<AppDatabase>().setStartupMode(profile.id, StartupMode.SPECIFIC_CHANNEL, profile.news.id.toString())
        }
        val live = koin<ChannelsViewModel>()
        until { live.player.playingChannel().value != null }
        assertEquals(profile.news.id, live.player.playingChannel().value?.id)
    }

    @Test
    fun aSpecificChannelModeWithoutAChannelFallsBackToHomeAndPlaysNothing() {
        val profile = addProfile()
        runBlocking {
            koin<AppDatabase>().putSetting(stringPreferencesKey("startup_channel_${profile.id}"), " ")
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveChannel, profile.sport.id)
            koin<AppDatabase>().setStartupMode(profile.id, StartupMode.SPECIFIC_CHANNEL)
        }
        val live = startLive()
        assertNull(live.player.playingChannel().value)
        assertNull(live.currentChannel.value)
        assertEquals(AllSection, live.selectedSection.value)
    }

    @Test
    fun aFavouritesStartOpensTheFavouritesSectionWithoutPlaying() {
        val profile = addProfile()
        runBlocking {
            // A remembered live category does not win over the favourites start.
            val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, profile.news.sourceId, MediaType.LIVE, "News", "n", 0))).single()
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, news)
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveChannel, profile.sport.id)
            koin<AppDatabase>().setStartupMode(profile.id, StartupMode.FAVORITES)
        }
        val live = koin<ChannelsViewModel>()
        until { live.selectedSection.value == FavoritesSection }
        until(1_000) { false }
        assertEquals(FavoritesSection, live.selectedSection.value)
        assertNull(live.player.playingChannel().value)
    }
}

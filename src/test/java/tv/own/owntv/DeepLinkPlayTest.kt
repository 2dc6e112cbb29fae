package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.util.performSuspending
import com.guidetv.app.direct.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpisodeEntity
import unnamed.EpisodeWriteBlock
import unnamed.MediaRepository2
import unnamed.MovieEntity
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.PlaybackProgress
import unnamed.PlayerSession
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesDaoImpl
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.findProgress
import unnamed.DeepLinkResolver
import unnamed.EmptyResult
import unnamed.Episode
import unnamed.EpisodeRequest
import unnamed.LiveNavRequest
import unnamed.MovieRequest
import unnamed.MovieStartPosition
import unnamed.HomeViewModel
import unnamed.PlaylistParser
import unnamed.SettingsKeys
import unnamed.observeEpisodes
import unnamed.putSetting
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource
import unnamed.saveProgress

/**
 * Job 2, the play links (and job 17 behind them): in the app set up by remote keys, with a source
 * on the stream host, a mediaapp://play link for a movie, an episode and a live channel given to
 * MainActivity plays that item: the movie from where the profile left it, on the main player's
 * surface, its stream fetched from the host, and what was watched is saved when the player closes;
 * the episode the link names by season and number, then the next one when it ends (auto-play next
 * on); the channel on the live engine in Live TV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DeepLinkPlayTest {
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
        GlobalContext.get().get<PlayerSession>().release()
        GlobalContext.get().get<MpvPlayer>().stop()
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun link(uri: String): Activity = AppStart.start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /** Runs the app's main thread until [done] holds or 15 s have passed. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun surfaceView(view: View): MpvSurfaceView? = when (view) {
        is MpvSurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceView(view.getChildAt(it)) }
        else -> null
    }

    /** The host's part: the window system gives the player screen's surface view its surface. */
    private fun surfaceCreated(activity: Activity) {
        until { surfaceView(activity.window.decorView) != null }
        val view = surfaceView(activity.window.decorView)
        assertNotNull("the player screen shows", view)
        val surface = Surface(SurfaceTexture(0))
        view!!.surfaceCreated(object : SurfaceHolder {
            override fun getSurface(): Surface = surface
            override fun addCallback(callback: SurfaceHolder.Callback?) {}
            override fun removeCallback(callback: SurfaceHolder.Callback?) {}
            override fun isCreating(): Boolean = true
            override fun setType(type: Int) {}
            override fun setFixedSize(width: Int, height: Int) {}
            override fun setSizeFromLayout() {}
            override fun setFormat(format: Int) {}
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas(): Canvas? = null
            override fun lockCanvas(dirty: Rect?): Canvas? = null
            override fun unlockCanvasAndPost(canvas: Canvas?) {}
            override fun getSurfaceFrame(): Rect = Rect(0, 0, 1920, 1080)
        })
    }

    /** The stream the main player's ExoPlayer engine plays, once it has loaded it. */
    private fun engineUri(player: MpvPlayer): String? =
        player.fallbackPlayer?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun engineState(player: MpvPlayer): Int = player.fallbackPlayer?.player?.playbackState ?: 0

    private data class Library(val profileId: Long, val sourceId: Long, val heat: MovieEntity, val movieUrl: String, val northLine: Long)

    /** The app set up by remote keys, its profile's source on the stream host with a movie (left at 0.4 s), a channel and a series. */
    private suspend fun library(): Library {
        // Set up by keys: welcome, display size, disclaimer, "create a profile", its name, "skip for now".
        val wizard = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(wizard, "Skip for now")
        val profileId = AppStart.profileId()
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            )
        )
        sources.insert(ProfileSourceEntity(profileId, sourceId))
        val movieUrl = stream.url("media", "clip.ts") + "?movie=501"
        koin<BatchTaskRunner>().insertAll(
            listOf(MovieEntity(0L, sourceId, null, "Heat", null, null, 1995, null, 100, null, movieUrl, "ts", "501", now, 0, null, null, null, 0, "heat", "heat", 1995, null, 0, null))
        )
        val heat = koin<BatchTaskRunner>().getByRemoteIds(sourceId, listOf("501")).single()
        // Left after 0.4 s of its 100 s: the link resumes there.
        koin<MediaRepository2>().saveProgress(PlaybackProgress(profileId, MediaType.MOVIE, heat.id, 400L, 100_000L, 0L, 64))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(0L, sourceId, null, "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, 1, "101", 0, false, 0, null, null, null, null, null, null, 0))
        )
        val seriesDao = koin<SeriesDao>() as SeriesDaoImpl
        val northLine = seriesDao.insertAll(
            listOf(SeriesEntity(0L, sourceId, null, "North Line", null, null, null, 7.9, null, "401", 1, 0, now, 0L, "north line", "northline", null, null, 0, null))
        ).single()
        val episodes = (1..3).map { n ->
            EpisodeEntity(0L, northLine, null, 1, n, "North Line - S01E0$n", null, stream.url("media", "clip.ts") + "?ep=$n", 60, "ts", "e$n", null, null, null, null)
        }
        performSuspending(seriesDao.database, false, true, EpisodeWriteBlock(seriesDao, episodes, 0.toByte()))
        return Library(profileId, sourceId, heat, movieUrl, northLine)
    }

    @Test
    fun playLinksPlayTheMovieTheEpisodeAndTheChannel() = runBlocking {
        val (profileId, sourceId, heat, movieUrl, northLine) = library()
        val player = koin<MpvPlayer>()

        // The movie: its player screen opens over the movies section and, with its surface, the
        // ExoPlayer engine (the VOD engine unless set otherwise) fetches the stream from 0.4 s.
        val before = stream.requestCount()
        val movie = link("mediaapp://play/movie?sourceId=$sourceId&remoteId=501&name=Heat")
        surfaceCreated(movie)
        until { engineState(player) == androidx.media3.common.Player.STATE_READY || engineState(player) == androidx.media3.common.Player.STATE_ENDED }
        assertEquals(movieUrl, engineUri(player))
        assertTrue(stream.requestCount() > before)
        // It plays on from 0.4 s.
        until { player.positionFlow.value > 400L }
        assertTrue(player.positionFlow.value.toString(), player.positionFlow.value > 400L)
        // Back closes the player: what was watched is saved with the stream's own duration.
        AppStart.press(movie, "BACK")
        until { runBlocking { koin<MediaRepository2>().findProgress(profileId, heat.id, MediaType.MOVIE) }!!.durationMs != 100_000L }
        val saved = koin<MediaRepository2>().findProgress(profileId, heat.id, MediaType.MOVIE)!!
        assertTrue(saved.toString(), saved.positionMs > 400L && saved.durationMs in 1L until 100_000L)
        assertEquals(null, player.fallbackPlayer)

        // The episode named by season and number plays its own stream; with auto-play next on, the
        // next episode follows when it ends, and the ended one is saved as watched.
        koin<AppDatabase>().putSetting(SettingsKeys.autoPlayNext, true)
        val (_, second, third) = koin<PlaylistParser>().observeEpisodes(northLine).first()
        val episodeRequests = stream.requestCount()
        val episode = link("mediaapp://play/episode?seriesSourceId=$sourceId&seriesRemoteId=401&seriesName=North%20Line&season=1&episode=2")
        surfaceCreated(episode)
        until { engineUri(player) != null && engineState(player) >= androidx.media3.common.Player.STATE_READY }
        assertEquals(stream.url("media", "clip.ts") + "?ep=2", engineUri(player))
        assertTrue(stream.requestCount() > episodeRequests)
        until { engineUri(player) == third.streamUrl }
        assertEquals(third.streamUrl, engineUri(player))
        val watched = koin<MediaRepository2>().findProgress(profileId, second.id, MediaType.EPISODE)
        assertTrue(watched.toString(), watched != null && HomeViewModel.isNearlyFinished(watched))
        AppStart.press(episode, "BACK")

        // The channel: Live TV opens and the live engine plays it from the stream host.
        val live = link("mediaapp://play/live?sourceId=$sourceId&remoteId=101")
        val engine = koin<PlayerSession>()
        until { engine.state.value == EngineState.PLAYING }
        assertEquals(EngineState.PLAYING, engine.state.value)
        // The Live TV screen shows (its title beside the sidebar's entry), the channel in its list.
        until { AppStart.texts(live).contains("News One") }
        val shown = AppStart.texts(live)
        assertTrue(shown.toString(), shown.count { it == live.getString(R.string.common_nav_live_tv) } > 1 && shown.contains("News One"))
    }

    /** Chooses the node showing [text] as the remote's ENTER on it would (its click action). */
    private fun choose(activity: Activity, text: String) {
        fun find(view: View): SemanticsNode? {
            if (view is ViewRootForTest) {
                fun walk(node: SemanticsNode): SemanticsNode? {
                    val texts = node.config.getOrElseNullable(SemanticsProperties.Text) { null }
                    if (texts?.any { it.text == text } == true) return node
                    return node.children.firstNotNullOfOrNull { walk(it) }
                }
                walk(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            }
            return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) } else null
        }
        var node = find(activity.window.decorView)
        while (node != null && node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent
        assertNotNull("\"$text\" can be chosen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle(activity)
    }

    @Test
    fun aMovieChosenInTheMoviesSectionResumesOnThePlayerScreen() = runBlocking {
        val (profileId, _, heat, movieUrl, _) = library()
        val player = koin<MpvPlayer>()
        // Sidebar: Home, Live TV, Guide, Movies: the movies section, its grid, then Heat's details.
        val shell = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.press(shell, "DOWN", "DOWN", "DOWN", "ENTER")
        choose(shell, "Heat")
        val details = AppStart.texts(shell)
        assertTrue(details.toString(), details.containsAll(listOf(shell.getString(R.string.home_trending_play), shell.getString(R.string.common_resume))))
        choose(shell, shell.getString(R.string.common_resume))
        surfaceCreated(shell)
        until { engineState(player) == androidx.media3.common.Player.STATE_READY || engineState(player) == androidx.media3.common.Player.STATE_ENDED }
        assertEquals(movieUrl, engineUri(player))
        until { player.positionFlow.value > 400L }
        AppStart.press(shell, "BACK")
        until { runBlocking { koin<MediaRepository2>().findProgress(profileId, heat.id, MediaType.MOVIE) }!!.positionMs > 400L }
        assertTrue(koin<MediaRepository2>().findProgress(profileId, heat.id, MediaType.MOVIE)!!.positionMs > 400L)
    }

    @Test
    fun aLinkResolvesByLibraryIdOrProviderIdAndAWatchedMovieStartsOver() = runBlocking {
        val (profileId, sourceId, heat, _, northLine) = library()
        val links = koin<DeepLinkResolver>()
        // By the library id as well as by the source and the provider's id; from where it was left.
        assertEquals(MovieStartPosition(heat, 400L), links.load(profileId, MovieRequest(null, null, null, heat.id)))
        assertEquals(MovieStartPosition(heat, 400L), links.load(profileId, MovieRequest(sourceId, "501", null, null)))
        // Watched to 95%: it starts over.
        koin<MediaRepository2>().saveProgress(PlaybackProgress(profileId, MediaType.MOVIE, heat.id, 95_000L, 100_000L, 0L, 64))
        assertEquals(MovieStartPosition(heat, 0L), links.load(profileId, MovieRequest(sourceId, "501", null, null)))
        // Nothing the library holds: nothing to play.
        assertEquals(null, links.load(profileId, MovieRequest(sourceId, "999", "Heat", null)))
        assertEquals(null, links.load(profileId, LiveNavRequest(null, "101", "News One", null)))
        // An episode by its provider id, with its season as the queue; an episode the series lacks opens the series.
        val found = links.load(profileId, EpisodeRequest(sourceId, "401", null, "e3", null, null, null, null)) as Episode
        assertEquals("e3", found.episode.remoteId)
        assertEquals(listOf("e1", "e2", "e3"), found.queue.map { (it as EpisodeEntity).remoteId })
        val missing = links.load(profileId, EpisodeRequest(null, null, null, "e9", 2, 1, northLine, null))
        assertEquals(northLine, (missing as EmptyResult).item.id)
    }
}

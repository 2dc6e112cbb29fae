package tv.own.owntv.features.shell.components

import android.app.Application
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.ApiClient
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.DatabaseEntityInserter
import unnamed.FavoriteDao
import unnamed.FavoriteEntity
import unnamed.FavoritesRepository
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.SourceEntity
import unnamed.WatchHistoryEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource
import unnamed.observeFavorites

/**
 * Job 22: from the app's start (OwnTVApp and its Koin graph), favourite channels are added and
 * listed, and the watch history is listed and cleared by the History page's scopes (LIVE, MOVIES,
 * SERIES, ALL), through the app's DAOs and FavoritesRepository.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesHistoryTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun channel(sourceId: Long, name: String, remoteId: String) =
        ChannelEntity(sourceId, null, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    /** Records that [profileId] watched [itemId] of [type] at [at], as the app's history writers do. */
    private suspend fun watched(profileId: Long, type: MediaType, itemId: Long, at: Long) {
        performSuspending(koin<OwnTVDatabase>(), false, true) { conn ->
            DatabaseEntityInserter(9.toByte()).insert(conn, WatchHistoryEntity(0L, profileId, type, itemId, at))
        }
    }

    @Test
    fun favouritesAreAddedAndListedAndHistoryIsClearedByScope() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sourceId = koin<CacheProvider>().insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        val ids = koin<ChannelDao2>().insertAll(listOf(channel(sourceId, "News", "1"), channel(sourceId, "Sport", "2"), channel(sourceId, "Music", "3")))
        val repository = koin<FavoritesRepository>()

        // Add: Sport, then News; adding Sport again keeps its place.
        koin<FavoriteDao>().insert(FavoriteEntity(0L, profileId, MediaType.LIVE, ids[1], now))
        koin<FavoriteDao>().insert(FavoriteEntity(0L, profileId, MediaType.LIVE, ids[0], now + 1))
        koin<FavoriteDao>().insert(FavoriteEntity(0L, profileId, MediaType.LIVE, ids[1], now + 2))
        assertEquals(listOf("Sport", "News"), koin<ChannelDao2>().observeFavorites(profileId).first().map { it.name })
        assertEquals(listOf(ids[1], ids[0]), repository.observeIds(profileId, MediaType.LIVE).first())
        repository.remove(profileId, MediaType.LIVE, ids[1])
        assertEquals(listOf("News"), koin<ChannelDao2>().observeFavorites(profileId).first().map { it.name })

        // History of each kind, newest first.
        watched(profileId, MediaType.LIVE, ids[2], now)
        watched(profileId, MediaType.MOVIE, 11L, now + 1)
        watched(profileId, MediaType.SERIES, 21L, now + 2)
        assertEquals(listOf(21L, 11L, ids[2]), repository.observeHistory(profileId, HistoryScope.ALL.type).first().map { it.itemId })
        assertEquals(listOf(11L), repository.observeHistory(profileId, HistoryScope.MOVIES.type).first().map { it.itemId })

        // Clear by scope, as ClearHistoryDialog hands over the scope's type.
        repository.clearHistory(profileId, HistoryScope.MOVIES.type)
        assertEquals(listOf(MediaType.SERIES, MediaType.LIVE), repository.observeHistory(profileId, null).first().map { it.mediaType })
        repository.clearHistory(profileId, HistoryScope.LIVE.type)
        assertEquals(listOf(MediaType.SERIES), repository.observeHistory(profileId, null).first().map { it.mediaType })
        watched(profileId, MediaType.MOVIE, 12L, now + 3)
        assertNull(HistoryScope.ALL.type)
        repository.clearHistory(profileId, HistoryScope.ALL.type)
        assertEquals(emptyList<WatchHistoryEntity>(), repository.observeHistory(profileId, null).first())
        // Favourites are not history: clearing it leaves them.
        assertEquals(listOf(ids[0]), repository.observeIds(profileId, MediaType.LIVE).first())
    }
}

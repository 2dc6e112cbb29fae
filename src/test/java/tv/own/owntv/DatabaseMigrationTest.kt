package tv.own.owntv

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.TextMatcher

/**
 * The database migrations (OwnTVDatabase.ALL_MIGRATIONS, handed to Room in the Koin database
 * module): a database left at schema 40 by an older install opens at the next start at 46 with
 * its rows kept, the EPG channels' normalized columns filled for every row (the 40 -> 41 backfill
 * runs in batches of 500) and a dropped column's neighbours intact (45 -> 46).
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private suspend fun sql(statement: String, vararg args: Any?) = performSuspending(db(), false, true) { c ->
        c.prepare(statement).use { s ->
            args.forEachIndexed { i, a ->
                when (a) {
                    null -> s.bindNull(i + 1)
                    is Long -> s.bindLong(i + 1, a)
                    is Int -> s.bindLong(i + 1, a.toLong())
                    else -> s.bindText(i + 1, a.toString())
                }
            }
            s.step()
        }
    }

    private suspend fun column(query: String, vararg args: String): List<String?> = performSuspending(db(), true, false) { c ->
        c.prepare(query).use { s ->
            args.forEachIndexed { i, a -> s.bindText(i + 1, a) }
            generateSequence { if (s.step()) listOf(if (s.isNull(0)) null else s.getText(0)) else null }.flatten().toList()
        }
    }

    @Test
    fun aSchema40DatabaseReaches46KeepingItsRows() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val now = System.currentTimeMillis()
        performSuspending(db(), false, true) { c ->
            c.prepare("INSERT INTO epg_channels (id, sourceId, epgChannelId, displayName) VALUES (?, ?, ?, ?)").use { s ->
                for (i in 1..1201) {
                    s.bindLong(1, i.toLong())
                    s.bindLong(2, 1L)
                    s.bindText(3, "BBC.One-$i.uk")
                    if (i % 2 == 0) s.bindNull(4) else s.bindText(4, "  BBC One HD $i ")
                    s.step()
                    s.reset()
                }
            }
        }
        sql(
            "INSERT INTO playback_quirks (contentKey, sourceId, mediaType, enginePin, audioOnly, audioDelayMs, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?)",
            "live:101", 1L, "LIVE", "EXO", 0, 250, now,
        )
        sql("INSERT INTO metadata_cache (key, tmdbId, type, title, updatedAt) VALUES (?, ?, ?, ?, ?)", "movie:9", 9L, "movie", "Heat", now)
        db().close()
        GlobalContext.stopKoin()

        // Put the file back at schema 40 as an older install left it: no normalized EPG columns,
        // no originalLanguage yet, softwareDecode still there.
        val path = app.getDatabasePath("owntv.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP INDEX IF EXISTS `index_epg_channels_normName`")
            old.execSQL("ALTER TABLE `epg_channels` DROP COLUMN `normName`")
            old.execSQL("ALTER TABLE `epg_channels` DROP COLUMN `normId`")
            old.execSQL("ALTER TABLE `metadata_cache` DROP COLUMN `originalLanguage`")
            old.execSQL("ALTER TABLE `playback_quirks` ADD COLUMN `softwareDecode` INTEGER")
            old.execSQL("UPDATE `playback_quirks` SET `softwareDecode` = ?", arrayOf<Any>(1))
            old.version = 40
        }

        app.onCreate()
        assertEquals(listOf("0"), column("SELECT count(*) FROM epg_channels WHERE normId IS NULL"))
        assertEquals(listOf("600"), column("SELECT count(*) FROM epg_channels WHERE normName IS NULL"))
        for (i in listOf(1, 500, 501, 1000, 1201)) {
            val id = i.toString()
            assertEquals(listOf(TextMatcher.normalize("BBC.One-$i.uk")), column("SELECT normId FROM epg_channels WHERE id = ?", id))
            val name = if (i % 2 == 0) null else TextMatcher.normalize("  BBC One HD $i ")
            assertEquals(listOf(name), column("SELECT normName FROM epg_channels WHERE id = ?", id))
        }
        assertEquals(listOf("1:EXO:0:250"), column("SELECT sourceId || ':' || enginePin || ':' || audioOnly || ':' || audioDelayMs FROM playback_quirks"))
        assertEquals(listOf("Heat"), column("SELECT title FROM metadata_cache WHERE originalLanguage IS NULL"))
        assertEquals(listOf("46"), column("PRAGMA user_version"))
    }
}

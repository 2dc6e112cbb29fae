package tv.own.owntv

import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.currentProfileId
import unnamed.customizeLock
import unnamed.getCategoryChannels
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Jobs 26 and 27 from the start, by keys: after the setup wizard, Settings lists Customize; it
 * lists the profile's playlist (its bulk-rename row) and its channels. A channel is hidden and moved
 * up (stored as the profile's customizations and content order); a PIN locks the screen (a wrong
 * PIN is refused); the playlist's bulk-rename rules rename every channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CustomizeChannelsScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun channel(sourceId: Long, categoryId: Long, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    @Test
    fun customizeChannelsBehindAPinAndBulkRenameAPlaylist() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.press(app, "ENTER", "ENTER", "ENTER", "ENTER", "text:Ana", "DOWN", "ENTER", "DOWN", "ENTER")
        val now = System.currentTimeMillis()
        val (ids, news) = runBlocking {
            val profileId = koin<AppDatabase>().currentProfileId().first()
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
            koin<ChannelDao2>().insertAll(listOf(channel(sourceId, news, "Alpha", "1"), channel(sourceId, news, "Beta", "2")))
            Pair(Pair(profileId, sourceId), news)
        }
        val (profileId, sourceId) = ids
        // Sidebar down to Settings; Customize is among its rows.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        val customize = app.getString(R.string.settings_customize_title)
        assertTrue(AppStart.texts(app).toString(), customize in AppStart.texts(app))
        // Customize follows the other settings rows: down past each of them.
        val above = listOf(R.string.common_proxy, R.string.settings_dns, R.string.settings_show_weather, R.string.settings_about, R.string.settings_sources_title)
            .count { app.getString(it) in AppStart.texts(app) }
        val toCustomize = Array(above) { "DOWN" } + "ENTER"
        AppStart.press(app, *toCustomize)
        val rows = AppStart.texts(app)
        assertTrue(rows.toString(), rows.containsAll(listOf(app.getString(R.string.settings_bulk_rename_rules_title) + " · Home", "Alpha", "Beta")))
        // The playlist row has the focus; down to Beta, open it: Hide has the focus.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_hide) in AppStart.texts(app))
        AppStart.press(app, "ENTER")
        var hidden = runBlocking { koin<CatalogRepository>().observeCustomizations(profileId, MediaType.LIVE).first() }
        for (i in 0 until 20) {
            if (hidden.hiddenItems.isNotEmpty()) break
            AppStart.settle(app)
            hidden = runBlocking { koin<CatalogRepository>().observeCustomizations(profileId, MediaType.LIVE).first() }
        }
        assertEquals(AppStart.texts(app).toString(), mapOf("$sourceId:2" to true), hidden.hiddenItems)
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_hidden) in AppStart.texts(app))
        // Again Beta, now shown: down from Show to Move up moves it before Alpha in News.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_show) in AppStart.texts(app))
        AppStart.press(app, "DOWN", "ENTER")
        var order = emptyList<String>()
        for (i in 0 until 20) {
            order = runBlocking { koin<ChannelDao2>().getCategoryChannels(news, profileId, "News", 10).map { it.name } }
            if (order.first() == "Beta") break
            AppStart.settle(app)
        }
        assertEquals(listOf("Beta", "Alpha"), order)
        // A PIN for the screen: the row above the playlist, 4 digits, OK.
        AppStart.press(app, "UP", "ENTER", "text:1234", "DOWN", "ENTER")
        var pin: String? = null
        for (i in 0 until 20) {
            pin = runBlocking { koin<AppDatabase>().customizeLock(profileId).first().pin }
            if (pin != null) break
            AppStart.settle(app)
        }
        assertTrue(pin != null && pin != "1234")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.profiles_remove_pin) in AppStart.texts(app))
        // Leaving to the settings rows and coming back asks for it; a wrong PIN is refused.
        AppStart.press(app, "BACK", *toCustomize)
        AppStart.press(app, "text:1111", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_wrong_pin) in AppStart.texts(app))
        AppStart.press(app, "UP", "text:1234", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), "Alpha" in AppStart.texts(app))
        // The playlist row has the focus: its bulk-rename rules open from it.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_bulk_rename_apply) in AppStart.texts(app))
        // A rule "add TV before": the value opens its input (type, Save); down to the buttons, Apply.
        AppStart.press(app, "RIGHT", "RIGHT", "ENTER", "text:TV", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), "TV" in AppStart.texts(app))
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "RIGHT", "ENTER")
        var names: Map<*, *> = emptyMap<String, String>()
        for (i in 0 until 20) {
            names = runBlocking { koin<CatalogRepository>().observeCustomizations(profileId, MediaType.LIVE).first().itemNames }
            if (names.isNotEmpty()) break
            AppStart.settle(app)
        }
        assertEquals(mapOf("$sourceId:1" to "TV Alpha", "$sourceId:2" to "TV Beta"), names)
        // The dialog closed; the list shows the new names.
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(listOf("TV Alpha", "TV Beta")))
    }
}

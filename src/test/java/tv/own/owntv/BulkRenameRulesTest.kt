package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.customize.RenameRules
import tv.own.owntv.core.customize.`RenameRules$Action` as Action
import tv.own.owntv.core.customize.`RenameRules$AutoLabel` as AutoLabel
import tv.own.owntv.core.customize.`RenameRules$Placement` as Placement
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
import unnamed.ChannelsViewModel
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.RenameRule
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 27: from the app's start (OwnTVApp and its Koin graph), bulk-rename rules rename every
 * channel of a playlist (stored as the profile's channel renames in CatalogRepository) and the live
 * view model lists the new names; and the rules themselves, one test per rule group.
 */
@RunWith(RobolectricTestRunner::class)
class BulkRenameRulesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun channel(sourceId: Long, categoryId: Long, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    private fun rule(action: Action, placement: Placement, value: String) = RenameRule(action, placement, value, null)

    private fun auto(label: AutoLabel) = RenameRule(Action.REMOVE, Placement.PREFIX, "", label)

    @Test
    fun rulesRenameEveryChannelOfThePlaylist() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val (profileId, channels) = runBlocking {
            val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            koin<AppDatabase>().selectProfile(profileId)
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, null)
            val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
            val rows = listOf(channel(sourceId, news, "UK: BBC One HD", "1"), channel(sourceId, news, "uk: Sky News", "2"), channel(sourceId, news, "CNN", "3"))
            koin<ChannelDao2>().insertAll(rows)
            Pair(profileId, rows)
        }

        // Remove "UK:" (any case) before, quality tags anywhere, add "+" after; spaces trimmed.
        val rules = listOf(rule(Action.REMOVE, Placement.PREFIX, "UK:"), auto(AutoLabel.QUALITY_CODEC), rule(Action.ADD, Placement.SUFFIX, "+"))
        val (kept, error) = RenameRules.check(rules)
        assertNull(error)
        var renamed = 0
        runBlocking {
            koin<CatalogRepository>().upsertCategories(profileId, MediaType.LIVE) { custom ->
                RenameRules.renameAll(custom, channels, kept, true, true).also { renamed = it.second }.first
            }
        }
        assertEquals(3, renamed)

        val vm = koin<ChannelsViewModel>()
        val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        var shown: List<String> = emptyList()
        screen.launch { vm.sections.collect {} }
        screen.launch { vm.channels.collect { list -> shown = (list as List<*>).map { (it as ChannelEntity).name } } }
        try {
            for (i in 0 until 100) {
                if (shown.size == 3) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            // The list keeps the provider's order (by the stored names); each shows its new name.
            assertEquals(listOf("CNN +", "BBC One +", "Sky News +"), shown)
        } finally {
            screen.cancel()
        }
    }

    @Test
    fun addAndRemoveBeforeOrAfterWithIgnoreCase() {
        val add = listOf(rule(Action.ADD, Placement.PREFIX, "TV"), rule(Action.ADD, Placement.SUFFIX, "HD"))
        assertEquals("TV One HD", RenameRules.apply("One", add, false, false))
        val remove = listOf(rule(Action.REMOVE, Placement.PREFIX, "DE |, AT |"), rule(Action.REMOVE, Placement.SUFFIX, " backup"))
        // Values are trimmed: the space before "Backup" stays until trim spaces takes it.
        assertEquals(" Das Erste ", RenameRules.apply("AT | Das Erste Backup", remove, false, true))
        // Without ignore case only exact text matches; the middle of a name is never touched.
        assertEquals("at | Das Erste Backup", RenameRules.apply("at | Das Erste Backup", remove, false, false))
        assertEquals("Sport DE | 1", RenameRules.apply("Sport DE | 1", remove, false, true))
    }

    @Test
    fun autoLabelsAndTrimSpaces() {
        assertEquals("BBC One", RenameRules.apply("UK: BBC One", listOf(auto(AutoLabel.COUNTRY_PROVIDER)), true, false))
        assertEquals("ZDF", RenameRules.apply("[DE] ZDF", listOf(auto(AutoLabel.COUNTRY_PROVIDER)), true, false))
        assertEquals("Arte", RenameRules.apply("Arte FHD 1080p HEVC", listOf(auto(AutoLabel.QUALITY_CODEC)), true, false))
        assertEquals("Cine Max", RenameRules.apply("★ Cine  Max \uD83C\uDFAC", listOf(auto(AutoLabel.EMOJI_SYMBOLS)), true, false))
        // Without trim the spaces stay as they are.
        assertEquals(" Cine  Max ", RenameRules.apply("★ Cine  Max \uD83C\uDFAC", listOf(auto(AutoLabel.EMOJI_SYMBOLS)), false, false))
    }

    @Test
    fun theQualityLabelTakesHdr10PlusWhole() {
        assertEquals("Film", RenameRules.apply("Film HDR10+", listOf(auto(AutoLabel.QUALITY_CODEC)), true, false))
    }

    @Test
    fun applyChecksTheRules() {
        // An ADD rule must carry exactly one value; nothing applies then.
        assertEquals(R.string.settings_bulk_rename_add_single_value_error, RenameRules.check(listOf(rule(Action.ADD, Placement.PREFIX, "A, B"))).second)
        assertEquals(R.string.settings_bulk_rename_add_single_value_error, RenameRules.check(listOf(rule(Action.ADD, Placement.PREFIX, " "))).second)
        // A REMOVE rule without a value is dropped; with none left, a rule is required.
        assertEquals(R.string.settings_bulk_rename_rule_required, RenameRules.check(listOf(rule(Action.REMOVE, Placement.PREFIX, ""))).second)
        // Auto-label rules need no value.
        val (kept, error) = RenameRules.check(listOf(rule(Action.REMOVE, Placement.SUFFIX, ""), auto(AutoLabel.EMOJI_SYMBOLS)))
        assertNull(error)
        assertEquals(listOf(auto(AutoLabel.EMOJI_SYMBOLS)), kept)
    }
}

package tv.own.owntv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.model.MediaType
import unnamed.CatalogRepository
import unnamed.SectionCustomizations

/**
 * Job 26 (its persistence): from the app's start, a profile's section customizations are written
 * by the first commit's edit step (SaveCategoriesSettings, through CatalogRepository.upsertCategories):
 * each edit reads the stored value and writes its transform back in the stored JSON form, per
 * profile and media type; an edit that leaves every collection empty removes the stored value.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizationsStoreTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun hidden(categories: Set<String>, names: Map<String, String>) = SectionCustomizations(
        categories, emptyMap<String, Any>(), names, emptyMap<String, String>(), emptyList<String>(),
        emptyMap<String, String>(), emptyMap<String, Any>(), emptyList<Any>(), emptyMap<String, String>(),
    )

    @Test
    fun editsAreReadModifyWriteAndAnEmptyEditRemovesTheValue() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val catalog: CatalogRepository = GlobalContext.get().get(CatalogRepository::class)
        runBlocking {
            catalog.upsertCategories(3L, MediaType.LIVE) { hidden(setOf("9:news"), mapOf("9:kids" to "Children")) }
            // The second edit sees the first one's value and adds to it.
            catalog.upsertCategories(3L, MediaType.LIVE) { before ->
                hidden(before.hiddenCategories.map { it as String }.toSet() + "9:sport", before.categoryNames as Map<String, String>)
            }
            val stored = JSONObject(catalog.customizationsJson(3L, MediaType.LIVE)!!)
            assertEquals(2, stored.getJSONArray("hiddenCats").length())
            assertEquals("Children", stored.getJSONObject("catNames").getString("9:kids"))
            assertEquals(0, stored.getJSONArray("customCats").length())
            val seen = catalog.observeCustomizations(3L, MediaType.LIVE).first()
            assertEquals(setOf("9:news", "9:sport"), seen.hiddenCategories.toSet())
            // Other profiles and media types keep their own values.
            assertNull(catalog.customizationsJson(3L, MediaType.MOVIE))
            assertNull(catalog.customizationsJson(4L, MediaType.LIVE))

            catalog.upsertCategories(3L, MediaType.LIVE) { SectionCustomizations() }
            assertNull(catalog.customizationsJson(3L, MediaType.LIVE))
            assertTrue(catalog.observeCustomizations(3L, MediaType.LIVE).first().hiddenCategories.isEmpty())
        }
    }
}

package tv.own.owntv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.settings.PanelSection
import unnamed.AppDatabase
import unnamed.PanelWidths
import unnamed.SettingsKeys
import unnamed.putSetting

/**
 * The browse sections' stored panel layout through the first commit's PanelSettingsTransform, as
 * the movie section reads it from the app's settings: the shares are used only when all three are
 * stored (rounded to steps of 5 and clamped), the widths switch is off until set, and the
 * cinematic details height is clamped to 0..60 with 35 when unset.
 */
@RunWith(RobolectricTestRunner::class)
class PanelSharesTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(flow: Any): T = runBlocking { withTimeout(10_000) { (flow as Flow<T>).first() } }

    @Test
    fun movieSectionReadsStoredShares() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val settings = GlobalContext.get().get<AppDatabase>()
        assertEquals(false, read<Boolean>(settings.panelWidthEnabled(PanelSection.MOVIES)))
        assertEquals(35, read<Int>(settings.cinematicDetailsHeight(PanelSection.MOVIES)))

        runBlocking {
            settings.putSetting(SettingsKeys.panelWMoviesOn, true)
            settings.putSetting(SettingsKeys.panelWMoviesCat, 33)
            settings.putSetting(SettingsKeys.panelWMoviesList, 44)
            settings.putSetting(SettingsKeys.cinematicDetailsMovies, 75)
        }
        // The preview share is not stored yet: no shares.
        assertNull(read<PanelWidths?>(settings.panelShares(PanelSection.MOVIES)))
        runBlocking { settings.putSetting(SettingsKeys.panelWMoviesPreview, 18) }
        assertEquals(PanelWidths(35, 45, 20), read<PanelWidths?>(settings.panelShares(PanelSection.MOVIES)))
        // No preview panel: the list may take up to 90.
        runBlocking { settings.putSetting(SettingsKeys.panelWMoviesPreview, 0) }
        runBlocking { settings.putSetting(SettingsKeys.panelWMoviesList, 66) }
        assertEquals(PanelWidths(35, 65, 0), read<PanelWidths?>(settings.panelShares(PanelSection.MOVIES)))
        assertEquals(true, read<Boolean>(settings.panelWidthEnabled(PanelSection.MOVIES)))
        assertEquals(60, read<Int>(settings.cinematicDetailsHeight(PanelSection.MOVIES)))
        // The series section keeps its own keys.
        assertNull(read<PanelWidths?>(settings.panelShares(PanelSection.SERIES)))
    }
}

package tv.own.owntv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.stubs.XtreamPanelStub

/** Job 14 and the shell: the focus of the sections by remote keys, from the start (a class of its own: a fresh process). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ShellFocusTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun launcher(): Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /**
     * The sections by keys after an Xtream account added in the wizard: Home's rows (a channel played) take the focus
     * from its entry and give it back with LEFT; a movie's details closed hand the focus back
     * to the movie, LEFT from the content goes to the section's entry, the Favourites filter that leaves no movies
     * and BACK (its grid's focus restorer once released a pinned movie twice there, and the app crashed) show HOME
     * with its entry focused; App > Settings and BACK show HOME too, and only BACK on HOME closes the activity.
     */
    @Test
    fun sectionsKeepTheFocusAndBackLeavesOnlyFromHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val shell = launcher()
            AppStart.wizard(shell, "IPTV")
            AppStart.press(shell, "text:My panel", "DOWN",
                "text:" + panel.url(), "DOWN", "text:alice", "DOWN", "text:s3cret", "DOWN", "ENTER")
            val deadline = System.currentTimeMillis() + 120_000
            val movies = listOf(shell.getString(R.string.common_nav_movies))
            val synced = listOf(shell.getString(R.string.common_nav_guide), movies[0], shell.getString(R.string.common_nav_series))
            while (!AppStart.texts(shell).containsAll(synced) && System.currentTimeMillis() < deadline) AppStart.settle(shell)
            // A channel played from Live TV fills Home's rows (its keep-watching card over the recent channels): ENTER on
            // Home takes the focus into them, and LEFT from their first column goes back to Home's entry.
            val home = listOf(shell.getString(R.string.common_nav_home))
            AppStart.down(shell, shell.getString(R.string.common_nav_live_tv))
            AppStart.press(shell, "ENTER")
            while (AppStart.focused(shell) != listOf("1/News One") && System.currentTimeMillis() < deadline) AppStart.settle(shell)
            // BACK from its player: the focus is back on its row; left to the sidebar, up to Home.
            AppStart.press(shell, "ENTER", "BACK")
            while (AppStart.focused(shell) != listOf("1/News One") && System.currentTimeMillis() < deadline) AppStart.settle(shell)
            repeat(4) { if (AppStart.focused(shell) != listOf(shell.getString(R.string.common_nav_live_tv))) AppStart.press(shell, "LEFT") }
            AppStart.press(shell, "UP")
            AppStart.open(shell)
            assertNotEquals(home, AppStart.focused(shell))
            AppStart.press(shell, "LEFT")
            assertEquals(home, AppStart.focused(shell))
            // A section opened from the sidebar takes the focus into its content: Downloads' first tab.
            AppStart.down(shell, shell.getString(R.string.common_nav_downloads))
            AppStart.press(shell, "ENTER")
            for (i in 0 until 4) AppStart.settle(shell)
            assertEquals(listOf(shell.getString(R.string.common_nav_live_tv)), AppStart.focused(shell))
            AppStart.press(shell, "BACK")
            AppStart.down(shell, movies[0])
            assertEquals(movies, AppStart.focused(shell))
            AppStart.press(shell, "ENTER")
            while (!AppStart.texts(shell).contains("Harbour Lights (2020)") && System.currentTimeMillis() < deadline) AppStart.settle(shell)
            // The section's rail holds the focus; LEFT goes no further than the entry.
            assertEquals(listOf("Favourites"), AppStart.focused(shell))
            AppStart.press(shell, "LEFT", "LEFT")
            assertEquals(AppStart.texts(shell).toString(), movies, AppStart.focused(shell))
            for (i in 0 until 4) if (AppStart.focused(shell) != listOf("Harbour Lights (2020)")) AppStart.press(shell, "RIGHT")
            AppStart.press(shell, "ENTER", "BACK")
            assertEquals(listOf("Harbour Lights (2020)"), AppStart.focused(shell))
            AppStart.press(shell, "LEFT", "LEFT")
            assertEquals(movies, AppStart.focused(shell))
            AppStart.press(shell, "RIGHT")
            for (i in 0 until 6) if (AppStart.focused(shell) != listOf("Favourites")) AppStart.press(shell, "UP")
            AppStart.press(shell, "ENTER", "ENTER", "BACK")
            assertEquals(home, AppStart.focused(shell))
            AppStart.down(shell, shell.getString(R.string.settings_app_group))
            AppStart.press(shell, "ENTER", "ENTER", "BACK")
            assertEquals(home, AppStart.focused(shell))
            assertFalse(shell.isFinishing)
            AppStart.press(shell, "BACK")
            assertTrue(shell.isFinishing)
        }
    }
}

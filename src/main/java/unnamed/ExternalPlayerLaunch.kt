package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.settings.SettingsRepository

/**
 * A stream played in another app (the external player of the settings, the catch-up EXTERNAL
 * player): an ACTION_VIEW intent for the stream's URL with a video type, which the activity
 * starts. The launchers queue their intent here; the shell's [launcher] starts each one from the
 * activity.
 */
object ExternalPlayerLaunch {
    private val requests = MutableSharedFlow<Intent>(extraBufferCapacity = 8)

    /** The intent for [url], with [title] as its title when there is one. */
    fun intent(url: String, title: String?): Intent =
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").apply { if (title != null) putExtra(Intent.EXTRA_TITLE, title) }

    /** Asks the activity to play [url] in another app. */
    fun request(url: String, title: String?) {
        requests.tryEmit(intent(url, title))
    }

    /** Whether the external player is switched on under [key] (external_player_live, _movies, _series); off when unset. */
    @Suppress("UNCHECKED_CAST")
    suspend fun isOn(settings: SettingsRepository, key: Preferences.Key<*>): Boolean =
        (settings.panelFlow { (it as Preferences)[key as Preferences.Key<Boolean>] } as Flow<Boolean?>).first() == true

    /** Starts each requested intent from the activity of the composition. */
    @Composable
    fun launcher() {
        val context = LocalContext.current
        LaunchedEffect(context) {
            requests.collect {
                try {
                    context.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    Log.w("ExternalPlayerLaunch", "No app can play this stream", e)
                }
            }
        }
    }
}

package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.SettingsWriter
import unnamed.SubtitleService
import unnamed.currentId

/**
 * The settings' OpenSubtitles sign-in: the server (open_subtitles_server_url, stored through the
 * first commit's SettingsWriter kind 15), the account's username and password; Sign in logs the
 * active profile in (ProfileRepository.requestProfile, the password kept for a new login when the
 * session ends). The row under the fields shows the account signed in, else the sign-in hint.
 */
@Composable
fun openSubtitlesSettings(onBack: () -> Unit) {
    val service = remember { GlobalContext.get().get<SubtitleService>() }
    val database = remember { GlobalContext.get().get<AppDatabase>() }
    @Suppress("UNCHECKED_CAST")
    val store = database.dataStore as DataStore<Preferences>
    val scope = rememberCoroutineScope()
    var server by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var account by remember { mutableStateOf<String?>(null) }
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        server = store.data.first()[SettingsKeys.openSubtitlesServerUrl] as? String ?: ""
        account = service.profiles.findProfile(database.currentId.first())?.username
        runCatching { first.requestFocus() }
    }
    BackHandler(onBack = onBack)
    Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 40.dp, vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        settingsHeader(stringResource(R.string.player_subtitles_sign_in_title), onBack, Modifier)
        settingsTextField(server, { server = it }, stringResource(R.string.settings_tier_self_host), Modifier.fillMaxWidth().focusRequester(first), "https://", 5, false)
        settingsTextField(username, { username = it }, stringResource(R.string.player_subtitles_username), Modifier.fillMaxWidth(), null, 0, false)
        settingsTextField(password, { password = it }, stringResource(R.string.player_subtitles_password), Modifier.fillMaxWidth(), null, 7, true)
        settingsRow(null, stringResource(R.string.player_subtitles_sign_in), account ?: stringResource(R.string.player_subtitles_sign_in_to_use), null, true, Modifier) {
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                store.edit(SettingsWriter(server, null, 15.toByte()) as suspend (MutablePreferences) -> Unit)
                account = runCatching { service.profiles.requestProfile(database.currentId.first(), username, password, true) }.getOrNull()?.username
            }
        }
    }
}

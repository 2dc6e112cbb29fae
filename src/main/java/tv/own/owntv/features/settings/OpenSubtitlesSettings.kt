package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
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
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.AppDatabase
import unnamed.CacheCleanupJob
import unnamed.DaoQuery
import unnamed.DialogPanels
import unnamed.LinkedSubtitle
import unnamed.RawDaoSteps
import unnamed.SettingsKeys
import unnamed.SettingsWriter
import unnamed.SubtitleService
import unnamed.TvActionButtons
import unnamed.currentId

/**
 * The settings' OpenSubtitles sign-in: the server (open_subtitles_server_url, stored through the
 * first commit's SettingsWriter kind 15), the account's username and password; Sign in logs the
 * active profile in (ProfileRepository.requestProfile, the password kept for a new login when the
 * session ends). The row under the fields shows the account signed in, "Sign-in failed" after a
 * sign-in that failed, else the sign-in hint.
 * "Delete downloaded subtitles" offers the sections (DeleteSubtitlesViewModel$Section), then
 * "Delete subtitles?" with the section's subtitles of the active profile (DaoQuery kind 23);
 * Delete runs CacheCleanupJob for the profile and the section's media type.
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
    var failed by remember { mutableStateOf(false) }
    val first = remember { FocusRequester() }
    val deleteRow = remember { FocusRequester() }
    var deleting by remember { mutableStateOf(false) }
    var opened by remember { mutableStateOf(false) }
    var section by remember { mutableStateOf<`DeleteSubtitlesViewModel$Section`?>(null) }
    var titles by remember { mutableStateOf<List<String>>(emptyList()) }
    val sections = listOf(
        `DeleteSubtitlesViewModel$Section`.MOVIES.name to stringResource(R.string.common_nav_movies),
        `DeleteSubtitlesViewModel$Section`.SERIES.name to stringResource(R.string.common_nav_series),
    )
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
        val signInText = if (failed) stringResource(R.string.settings_sources_test_auth) else account ?: stringResource(R.string.player_subtitles_sign_in_to_use)
        settingsRow(null, stringResource(R.string.player_subtitles_sign_in), signInText, null, true, Modifier) {
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                store.edit(SettingsWriter(server, null, 15.toByte()) as suspend (MutablePreferences) -> Unit)
                val signedIn = runCatching { service.profiles.requestProfile(database.currentId.first(), username, password, true) }
                account = signedIn.getOrNull()?.username
                failed = signedIn.isFailure
            }
        }
        settingsRow(null, stringResource(R.string.settings_open_subtitles_delete), null, null, true, Modifier.focusRequester(deleteRow)) { opened = true; deleting = true }
    }
    val close = { deleting = false; section = null }
    val chosen = section
    when {
        chosen != null -> confirmDelete(titles, {
            scope.launch {
                CacheCleanupJob(service, database.currentId.first(), chosen.mediaType).invoke(this)
                close()
            }
        }, close)
        deleting -> SelectionDialog(stringResource(R.string.settings_open_subtitles_delete), sections, sections[0].first, { key ->
            val picked = `DeleteSubtitlesViewModel$Section`.valueOf(key)
            scope.launch {
                val links = RawDaoSteps.performSuspending<List<LinkedSubtitle>>(service.subtitleDao.db, true, false, DaoQuery(database.currentId.first(), picked.mediaType, 23))
                titles = links.map { listOfNotNull(it.contentTitle, it.languageName).joinToString(" · ") }
                section = picked
            }
        }, close)
        // Back from a dialog: the delete row takes the focus again.
        else -> LaunchedEffect(Unit) { if (opened) runCatching { deleteRow.requestFocus() } }
    }
}

/** "Delete subtitles?": the subtitles that go, Cancel (focused) and Delete; Back closes. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun confirmDelete(titles: List<String>, onDelete: () -> Unit, onBack: () -> Unit) {
    val cancel = remember { FocusRequester() }
    BackHandler(onBack = onBack)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(DialogPanels.panel(480f, 0f, 24f, null, null).focusProperties { exit = { FocusRequester.Cancel } }.focusGroup(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.player_subtitles_delete_title), style = MaterialTheme.typography.titleLarge)
            for (title in titles) Text(title, style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TvActionButtons.button(stringResource(R.string.common_cancel), onBack, Modifier.focusRequester(cancel), OwnTVButtonStyle.SECONDARY)
                TvActionButtons.button(stringResource(R.string.common_delete), onDelete)
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { cancel.requestFocus() } }
}

@file:JvmName("SetupForms")

package tv.own.owntv.features.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.flowOf
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.sync.SyncScopeChoice
import unnamed.ChannelState2
import unnamed.Failed
import unnamed.FailureReason
import unnamed.ImportSuccess
import unnamed.ModuleInstaller
import unnamed.PlaylistRefresh
import unnamed.SourceAddFailure
import unnamed.SourceEntity

/*
 * The setup wizard's add-source steps: the kind chooser (ADD_SOURCE_CHOOSER), the form of the
 * chosen kind (ADD_SOURCE) and the import it starts (IMPORTING). The form keeps one state per
 * field of SetupSubmitAction, which hands them to the handler of the kind: AddSourceSubmit
 * (Xtream, the setup's SetupWizard), SourceSubmitAction (M3U) or SourceSubmitExtended (Stalker:
 * the portal's address and the box's MAC); each launches the add in the setup's view model and
 * shows the import, whose end is the sync engine's status. ExistingSteps (EXISTING) shows the
 * same import for the stored playlists a new profile takes. Settings > Sources shows the same steps
 * (addSourceSteps), filled with a source sent from a phone or the web page when there is one.
 */

/**
 * The add-source steps of [setup]'s wizard at [stepState]; [onImported] runs once a source was
 * added and synced.
 */
@Composable
internal fun AddSourceSteps(setup: ChannelState2, stepState: MutableState<Step>, sent: ModuleInstaller? = null, onImported: () -> Unit) {
    val kind = remember {
        mutableStateOf(when (sent?.sourceType) { SourceType.M3U -> SourceKind.M3U; SourceType.STALKER -> SourceKind.STALKER; else -> SourceKind.XTREAM })
    }
    val importState = remember { mutableStateOf<Step?>(null) }
    // One state per field of SetupSubmitAction; a string field the form does not show stays empty.
    val fields = remember { List(FIELD_COUNT) { mutableStateOf("") } }
    val refresh = remember { mutableStateOf(PlaylistRefresh.DEFAULT) }
    val scopes = remember { List(3) { mutableStateOf(SyncScopeChoice.Now) } }
    val autoSync = remember { mutableStateOf<Boolean?>(true) }
    val useXtream = remember { mutableStateOf(true) }
    val first = remember { FocusRequester() }
    // A source sent from a phone or the web page fills the form of its kind (SourceSelectionApplier),
    // opens the form and focuses its first field. Its "username" and "password" fill the Xtream
    // account's fields, its "scope" the refresh choice, and a portal's "host" is the portal's
    // address. What the form does not show is kept aside: the portal's port, path, query and
    // token, whether the source is a portal, and the separate Xtream user name and password.
    val portal = remember { List(4) { mutableStateOf("") } }
    val isPortal = remember { mutableStateOf(false) }
    val xtreamCredentials = remember { List(2) { mutableStateOf("") } }
    LaunchedEffect(sent) {
        flowOf(sent).collect(SourceSelectionApplier(false, { stepState.value = Step.ADD_SOURCE }, this,
            fields[NAME], fields[USERNAME], fields[PASSWORD], autoSync, refresh, isPortal, fields[PORTAL], kind,
            fields[PORTAL + 1], portal[0], portal[1], portal[2], portal[3], fields[PORTAL + 2], scopes[0], scopes[1],
            scopes[2], fields[URL], xtreamCredentials[0], xtreamCredentials[1], first))
    }
    val iptvName = stringResource(R.string.setup_default_iptv)
    val playlistName = stringResource(R.string.setup_name_default_playlist)
    val portalName = stringResource(R.string.setup_default_portal)

    if (importState.value == Step.IMPORTING) {
        Importing(setup, onImported, onBack = { importState.value = null })
        return
    }
    when (stepState.value) {
        Step.ADD_SOURCE_CHOOSER -> {
            Text(stringResource(R.string.setup_add_playlist), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(R.string.setup_add_m3u_xtream), textAlign = TextAlign.Center)
            FormButton(iptvName, primary = true) { kind.value = SourceKind.XTREAM; stepState.value = Step.ADD_SOURCE }
            FormButton(playlistName) { kind.value = SourceKind.M3U; stepState.value = Step.ADD_SOURCE }
            FormButton(portalName) { kind.value = SourceKind.STALKER; stepState.value = Step.ADD_SOURCE }
        }
        else -> {
            Text(stringResource(R.string.setup_add_playlist), style = MaterialTheme.typography.headlineMedium)
            Text(stringResource(R.string.setup_add_playlist_description), textAlign = TextAlign.Center)
            val xtream = kind.value == SourceKind.XTREAM
            FormField(fields[NAME], stringResource(R.string.profiles_name), Modifier.focusRequester(first))
            if (kind.value == SourceKind.STALKER) {
                // A portal: its address and the box's MAC (SourceSubmitExtended's second and third fields).
                FormField(fields[PORTAL + 1], stringResource(R.string.setup_portal_url), keyboard = KeyboardType.Uri)
                FormField(fields[PORTAL + 2], stringResource(R.string.setup_mac_address))
            } else {
                // The address is the panel's server for Xtream, the playlist's address for M3U.
                FormField(fields[if (xtream) URL else PORTAL], stringResource(R.string.settings_worker_server_url),
                    keyboard = KeyboardType.Uri)
            }
            if (xtream) {
                FormField(fields[USERNAME], stringResource(R.string.player_subtitles_username))
                FormField(fields[PASSWORD], stringResource(R.string.player_subtitles_password), password = true)
            }
            LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
            // The form's first field has the focus, so the add button does not take it.
            FormButton(stringResource(R.string.setup_add_playlist), primary = true, takeFocus = false) {
                SetupSubmitAction(
                    AddSourceSubmit(setup, iptvName, stepState, importState),
                    SourceSubmitAction(setup, playlistName, stepState, importState),
                    SourceSubmitExtended(setup, portalName, stepState, importState),
                    kind, fields[NAME], fields[URL], fields[USERNAME], fields[PASSWORD], fields[EPG_URL],
                    fields[USER_AGENT], fields[HEADER], refresh, scopes[0], scopes[1], scopes[2], autoSync,
                    useXtream, fields[PORTAL], fields[PORTAL + 1], fields[PORTAL + 2], fields[PORTAL + 3],
                    fields[PORTAL + 4], fields[PORTAL + 5], fields[PORTAL + 6],
                ).invoke()
            }
        }
    }
}

/**
 * The existing-playlists step (EXISTING): the stored [sources] by name, each picked or left again
 * with Enter; the picked ones go to the new profile through ImportFileHandler kind 0, which links
 * and syncs them, and their import shows as an added source's does; [onImported] runs once it ends.
 */
@Composable
internal fun ExistingSteps(setup: ChannelState2, stepState: MutableState<Step>, sources: List<SourceEntity>, onImported: () -> Unit) {
    val importState = remember { mutableStateOf<Step?>(null) }
    val picked = remember { mutableStateOf(setOf<Long>()) }
    if (importState.value == Step.IMPORTING) {
        Importing(setup, onImported, onBack = { importState.value = null })
        return
    }
    Text(stringResource(R.string.setup_existing), style = MaterialTheme.typography.headlineMedium)
    Text(stringResource(R.string.setup_use_other_profile_playlists), textAlign = TextAlign.Center)
    sources.forEachIndexed { index, source ->
        val on = source.id in picked.value
        FormButton(if (on) "✓ ${source.name}" else source.name, primary = index == 0) {
            picked.value = if (on) picked.value - source.id else picked.value + source.id
        }
    }
    if (picked.value.isNotEmpty()) {
        FormButton(stringResource(R.string.setup_continue)) { ImportFileHandler(setup, stepState, importState).invoke(picked.value) }
    }
}

/**
 * The add-source steps outside the wizard (Settings > Sources): the kind chooser, or, for a source
 * [sent] from a phone or the web page, the form of its kind filled with it.
 */
@Composable
fun addSourceSteps(setup: ChannelState2, sent: ModuleInstaller?, onImported: () -> Unit) {
    val stepState = remember(sent) { mutableStateOf(if (sent == null) Step.ADD_SOURCE_CHOOSER else Step.ADD_SOURCE) }
    AddSourceSteps(setup, stepState, sent, onImported)
}

/**
 * The import step: the catalogue is imported until the sync engine's status ends it; Back cancels
 * the import (the engine then drops the source it added) and returns to the form.
 */
@Composable
private fun Importing(setup: ChannelState2, onImported: () -> Unit, onBack: () -> Unit) {
    val status by setup.syncEngine.status.collectAsState()
    BackHandler {
        setup.importJob?.cancel()
        onBack()
    }
    when (status) {
        is ImportSuccess -> LaunchedEffect(status) { onImported() }
        is Failed -> {
            Text(stringResource(R.string.setup_import_failed), style = MaterialTheme.typography.headlineMedium)
            failureReason((status as Failed).failure)?.let { Text(it, textAlign = TextAlign.Center) }
            FormButton(stringResource(R.string.common_retry), primary = true, onClick = onBack)
            return
        }
        else -> Unit
    }
    Text(stringResource(R.string.setup_importing_catalog), style = MaterialTheme.typography.headlineMedium)
    Text(stringResource(R.string.setup_watching_during_import), textAlign = TextAlign.Center)
}

/**
 * Why an add failed, worded as the proxy and DNS checks word theirs: "Network unreachable" when the
 * device was offline, "HTTP error N" for a request the server refused (the app's "HTTP N" errors),
 * else the error's own message; null when it has none.
 */
@Composable
private fun failureReason(reason: FailureReason): String? {
    val failure = reason as? SourceAddFailure ?: return null
    val code = failure.message?.let { Regex("^HTTP (\\d{3})\\b").find(it) }?.groupValues?.get(1)
    return when {
        failure.offline -> stringResource(R.string.settings_dns_network_unreachable)
        code != null -> stringResource(R.string.settings_proxy_http, code)
        else -> failure.message?.takeIf { it.isNotBlank() }
    }
}

/**
 * A text field of the form; Down moves on to the next field as the D-pad does elsewhere. A field
 * shown again with text (the form back after a failed add, or filled from a phone) has its cursor
 * after that text, so typing and deleting go on from there.
 */
@Composable
private fun FormField(
    state: MutableState<String>,
    label: String,
    modifier: Modifier = Modifier,
    keyboard: KeyboardType = KeyboardType.Text,
    password: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    // A value kept from before (the form after Retry) puts the cursor after it, so DEL deletes and typing appends.
    var field by remember { mutableStateOf(TextFieldValue(state.value, TextRange(state.value.length))) }
    OutlinedTextField(
        value = if (field.text == state.value) field else TextFieldValue(state.value, TextRange(state.value.length)),
        onValueChange = { field = it; state.value = it.text },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard, imeAction = ImeAction.Next),
        modifier = modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                focusManager.moveFocus(FocusDirection.Down)
            } else {
                false
            }
        },
    )
}

/** A button of the steps; the primary one takes focus when its step opens, unless told not to. */
@Composable
private fun FormButton(text: String, primary: Boolean = false, takeFocus: Boolean = primary, onClick: () -> Unit) {
    if (!primary) {
        OutlinedButton(onClick = onClick) { Text(text) }
        return
    }
    val focus = remember { FocusRequester() }
    Button(onClick = onClick, modifier = Modifier.focusRequester(focus)) { Text(text) }
    if (takeFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

// The string fields of SetupSubmitAction, in its order: name, server, user name, password, guide
// URL, user agent, header, then the M3U playlist / portal address and the portal's six fields.
private const val NAME = 0
private const val URL = 1
private const val USERNAME = 2
private const val PASSWORD = 3
private const val EPG_URL = 4
private const val USER_AGENT = 5
private const val HEADER = 6
private const val PORTAL = 7
private const val FIELD_COUNT = 14

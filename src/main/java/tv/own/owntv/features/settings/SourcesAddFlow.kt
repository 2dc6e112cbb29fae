@file:JvmName("SourcesAddFlow")

package tv.own.owntv.features.settings

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import tv.own.owntv.features.setup.addSourceSteps
import unnamed.AppDatabase
import unnamed.ChannelState2
import unnamed.CompanionFailed
import unnamed.CompanionInvalidPort
import unnamed.CompanionRunning
import unnamed.LinkIdleState
import unnamed.LinkSessionClient
import unnamed.TierLambda
import unnamed.ModuleInstaller
import unnamed.PairingLinked
import unnamed.PairingReady
import unnamed.PairingTimedOut
import unnamed.PortInUse
import unnamed.SourceActionFunction
import unnamed.currentId

/*
 * Settings > Sources' add flow (the first commit's SourcesScreen add branch, whose mode picker and
 * panels are kept out): the add mode picker (AddMode chosen through ChNavDialogReset 6 to 8), then
 * MANUAL: the setup's add-source steps (kind, form, import) on the setup's view model, whose sync
 * engine adds to the active profile; REMOTE: a phone pairing session (LinkSessionClient: its code,
 * QR code and page); WEB: the add-source web page on the LAN (the companion server in ADD_SOURCE
 * mode, SourceActionFunction 1, on the companion port, with its PIN). A source the phone or the
 * page sends fills the form of its kind, as the first commit's remote import results do.
 */

/** The add flow; [onAdded] runs once a source was added and synced, [onClose] when it is left. */
@Composable
fun sourcesAddFlow(onAdded: () -> Unit, onClose: () -> Unit) {
    val addMode = remember { mutableStateOf<Any?>(null) }
    val sent = remember { mutableStateOf<ModuleInstaller?>(null) }
    val setup = koinViewModel<ChannelState2>()
    val settings = koinInject<AppDatabase>()
    LaunchedEffect(setup) { setup.syncEngine.lastSyncId = settings.currentId.first() }
    BackHandler {
        if (addMode.value != null) {
            addMode.value = null
            sent.value = null
        } else {
            onClose()
        }
    }
    val first = remember { FocusRequester() }
    Column {
        when (addMode.value) {
            AddMode.MANUAL -> addSourceSteps(setup, sent.value, onAdded)
            AddMode.REMOTE -> phonePairing(sent, addMode)
            AddMode.WEB -> webPage(setup, sent, addMode)
            else -> {
                settingsHeader(stringResource(R.string.settings_sources_add), onClose, Modifier)
                settingsRow(null, stringResource(R.string.setup_from_phone), stringResource(R.string.settings_open_subtitles_setup_remote_description),
                    null, true, Modifier.focusRequester(first), ChNavDialogReset(addMode, 6)::invoke)
                settingsRow(null, stringResource(R.string.setup_add_playlist), stringResource(R.string.setup_add_m3u_xtream),
                    null, true, Modifier, ChNavDialogReset(addMode, 7)::invoke)
                settingsRow(null, stringResource(R.string.setup_upload_from_wifi_device), null, null, true, Modifier,
                    ChNavDialogReset(addMode, 8)::invoke)
                LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
            }
        }
    }
}

/** REMOTE: the pairing session's code, QR code and page; the source the phone sends goes to the form. */
@Composable
private fun phonePairing(sent: MutableState<ModuleInstaller?>, addMode: MutableState<Any?>) {
    val client = koinInject<LinkSessionClient>()
    @Suppress("UNCHECKED_CAST")
    val state by (client.stateFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    DisposableEffect(client) {
        client.restartSession()
        onDispose { client.sessionJob?.cancel(null) }
    }
    LaunchedEffect(state) {
        if (state === PairingLinked) {
            client.settings.playlistStateFlow.value?.let {
                sent.value = it
                addMode.value = AddMode.MANUAL
            }
        }
    }
    settingsHeader(stringResource(R.string.setup_from_phone), { addMode.value = null }, Modifier)
    when (val now = state) {
        is PairingReady -> {
            panelText(stringResource(R.string.settings_open_subtitles_setup_remote_description))
            Text(now.displayCode, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
            qrImage(now.qrCode)
            panelText(stringResource(R.string.settings_open_url))
            Text(now.pageUrl, color = MaterialTheme.colorScheme.primary)
        }
        PairingTimedOut, LinkIdleState -> {
            panelText(stringResource(R.string.setup_companion_unavailable))
            retryButton { client.restartSession() }
        }
        else -> panelText(stringResource(R.string.settings_opening_server))
    }
    cancelButton { addMode.value = null }
}

/** WEB: the add-source page on the LAN, its addresses and PIN; the source it is sent goes to the form. */
@Composable
private fun webPage(setup: ChannelState2, sent: MutableState<ModuleInstaller?>, addMode: MutableState<Any?>) {
    val server = setup.companionServer
    val state by server.state.collectAsState()
    val received by server.playlistStateFlow.collectAsState()
    DisposableEffect(server) {
        SourceActionFunction(setup, 1).invoke(TierLambda.COMPANION_PORT)
        onDispose { server.stopServer() }
    }
    LaunchedEffect(received) {
        received?.let {
            sent.value = it
            addMode.value = AddMode.MANUAL
        }
    }
    settingsHeader(stringResource(R.string.setup_upload_from_wifi_device), { addMode.value = null }, Modifier)
    when (val now = state) {
        is CompanionRunning -> {
            panelText(stringResource(R.string.settings_enter_pin_browser))
            Text(now.token, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
            qrImage(now.qrCode)
            panelText(stringResource(R.string.settings_open_url))
            for (address in now.addresses) Text(address, color = MaterialTheme.colorScheme.primary)
        }
        is CompanionFailed -> {
            val reason = now.reason
            panelText(when (reason) {
                is PortInUse -> stringResource(R.string.setup_companion_port_in_use, reason.port.toString())
                is CompanionInvalidPort -> stringResource(R.string.setup_companion_invalid_port)
                else -> stringResource(R.string.setup_companion_unavailable)
            })
            retryButton { SourceActionFunction(setup, 1).invoke(TierLambda.COMPANION_PORT) }
        }
        else -> panelText(stringResource(R.string.settings_opening_server))
    }
    cancelButton { addMode.value = null }
}

@Composable
private fun panelText(text: String) {
    Text(text, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

@Composable
private fun qrImage(qr: Bitmap?) {
    if (qr != null) Image(qr.asImageBitmap(), stringResource(R.string.settings_companion_qr), Modifier.size(176.dp))
}

@Composable
private fun retryButton(onClick: () -> Unit) {
    settingsRow(null, stringResource(R.string.common_retry), null, null, true, Modifier, onClick)
}

/** The panel's Cancel; it has the focus while the panel is shown, as in the first commit's companion panel. */
@Composable
private fun cancelButton(onClick: () -> Unit) {
    val focus = remember { FocusRequester() }
    settingsRow(null, stringResource(R.string.common_cancel), null, null, true, Modifier.focusRequester(focus), onClick)
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

@file:JvmName("LocalSyncPages")

package tv.own.owntv.features.more

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.features.settings.settingsHeader
import tv.own.owntv.features.settings.settingsRow
import unnamed.BackupSyncController
import unnamed.CompanionRunning
import unnamed.Device
import unnamed.DiscoveredDevice
import unnamed.LocalSyncRegistration
import unnamed.TierLambda
import unnamed.discoverDevices

/*
 * Local sync with another OwnTV device on the LAN (BackupSyncController), written while the first
 * commit's local sync screens are kept out: this device lets another connect (LocalSyncRegistration:
 * its backup served by the companion server on the companion port, the "_owntv._tcp." service
 * registered, a PIN shown; a backup the other device sends is merged), or it finds the devices on
 * the LAN (discoverDevices), pairs with one by the PIN that device shows (registerDevice), and
 * receives its backup (saveSnapshot: fetched and merged) or sends its own (uploadSnapshot).
 */

/** Every section of the app's data, by name. */
private val syncSections: Set<String> = BackupManager.Section.entries.map { it.name }.toSet()

/** The More screen's Local sync page (MorePage.LOCAL_SYNC); [onBack] leaves it. */
@Composable
fun localSyncPage(onBack: () -> Unit) {
    val serving = remember { mutableStateOf(false) }
    val first = remember { FocusRequester() }
    syncColumn {
        if (serving.value) {
            serveLocalSync { serving.value = false }
        } else {
            localSyncDevices(stringResource(R.string.local_sync_title), onBack, focusFirstDevice = false) {
                settingsRow(null, stringResource(R.string.local_sync_serve), null, null, true, Modifier.focusRequester(first)) { serving.value = true }
                LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
            }
        }
    }
}

/** This device serves its backup for another to sync with: its name and PIN; a backup sent to it is merged. */
@Composable
private fun serveLocalSync(onClose: () -> Unit) {
    val controller = koinInject<BackupSyncController>()
    val server = controller.companionServer
    val state by server.state.collectAsState()
    val synced by controller.state.collectAsState()
    BackHandler(onBack = onClose)
    DisposableEffect(controller) { onDispose { server.stopServer() } }
    LaunchedEffect(controller) { LocalSyncRegistration(controller, syncSections, TierLambda.COMPANION_PORT).run() }
    LaunchedEffect(controller) {
        server.companionFlow.collect { received -> controller.importBackup(received, null, syncSections, false) }
    }
    settingsHeader(stringResource(R.string.local_sync_serve), onClose, Modifier)
    val running = state as? CompanionRunning
    if (running == null) {
        Text(stringResource(R.string.settings_opening_server), color = MaterialTheme.colorScheme.onSurfaceVariant)
    } else {
        Text(controller.clientName.value, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(stringResource(R.string.settings_customize_enter_pin), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(running.token, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
    }
    syncStateText(synced)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
    val cancel = remember { FocusRequester() }
    settingsRow(null, stringResource(R.string.common_cancel), null, null, true, Modifier.focusRequester(cancel), onClose)
    LaunchedEffect(Unit) { runCatching { cancel.requestFocus() } }
}

/**
 * The devices found on the LAN, the PIN of the chosen one, then receive and send with it. [top]
 * draws the rows above the devices; [onReceived] runs after a backup was received and merged.
 */
@Composable
fun localSyncDevices(title: String, onBack: () -> Unit, onReceived: () -> Unit = {}, focusFirstDevice: Boolean = true, top: @Composable () -> Unit) {
    val controller = koinInject<BackupSyncController>()
    val scope = rememberCoroutineScope()
    val found = remember { mutableStateListOf<DiscoveredDevice>() }
    val chosen = remember { mutableStateOf<DiscoveredDevice?>(null) }
    val paired = remember { mutableStateOf<Device?>(null) }
    val failure = remember { mutableStateOf<Any?>(null) }
    val synced by controller.state.collectAsState()
    val first = remember { FocusRequester() }
    LaunchedEffect(controller) {
        controller.nsdState.discoverDevices().collect { device -> if (device !in found) found.add(device) }
    }
    BackHandler {
        when {
            paired.value != null || chosen.value != null -> { paired.value = null; chosen.value = null; failure.value = null }
            else -> onBack()
        }
    }
    val device = paired.value
    val peer = chosen.value
    when {
        device != null -> {
            settingsHeader(device.name, { paired.value = null; chosen.value = null }, Modifier)
            settingsRow(null, stringResource(R.string.local_sync_receive, device.name), null, null, true, Modifier.focusRequester(first)) {
                scope.launch {
                    failure.value = controller.saveSnapshot(device, syncSections).exceptionOrNull()?.let { failed(it) }
                    if (failure.value == null) onReceived()
                }
            }
            settingsRow(null, stringResource(R.string.local_sync_send, device.name), null, null, true, Modifier) {
                scope.launch {
                    failure.value = controller.uploadSnapshot(device, syncSections).exceptionOrNull()?.let { failed(it) }
                }
            }
            syncStateText(failure.value ?: synced)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        }
        peer != null -> {
            settingsHeader(peer.name, { chosen.value = null }, Modifier)
            // A refused PIN is cleared for the next try.
            val pin = remember(peer, failure.value) { mutableStateOf("") }
            pinField(pin.value, { pin.value = it }, Modifier.focusRequester(first))
            settingsRow(null, stringResource(R.string.settings_backup_continue), null, null, true, Modifier) {
                scope.launch {
                    val result = controller.registerDevice(peer.host, peer.port, pin.value.trim())
                    failure.value = result.exceptionOrNull()?.let { failed(it) }
                    paired.value = result.getOrNull()
                }
            }
            syncStateText(failure.value)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
        else -> {
            settingsHeader(title, onBack, Modifier)
            Text(stringResource(R.string.local_sync_description), color = MaterialTheme.colorScheme.onSurfaceVariant)
            top()
            // The first device found takes the focus when no row above it can.
            val list = remember { FocusRequester() }
            found.forEachIndexed { index, lan ->
                settingsRow(null, lan.name, lan.host, null, true, if (index == 0) Modifier.focusRequester(list) else Modifier) {
                    chosen.value = lan
                    failure.value = null
                }
            }
            if (focusFirstDevice) LaunchedEffect(found.size) { if (found.isNotEmpty()) runCatching { list.requestFocus() } }
        }
    }
    LaunchedEffect(peer, device, failure.value) { if (peer != null || device != null) runCatching { first.requestFocus() } }
}

/** A failed step as the sync state the first commit's texts are given for. */
private fun failed(error: Throwable) = BackupSyncController.SyncState.Failed(BackupSyncController.toSyncError(error))

@Composable
fun syncColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 28.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { content() }
}

/** The PIN field; Down moves on to Continue. */
@Composable
private fun pinField(value: String, onChange: (String) -> Unit, modifier: Modifier) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(R.string.settings_customize_enter_pin)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        modifier = modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) focusManager.moveFocus(FocusDirection.Down) else false
        },
    )
}

@file:JvmName("BackupPages")

package tv.own.owntv.features.more

import android.content.Context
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.features.settings.settingsHeader
import tv.own.owntv.features.settings.settingsRow
import unnamed.BackupPasswordException
import unnamed.BackupRestoreService
import unnamed.BackupSyncController
import unnamed.ChannelState2
import unnamed.CompanionRunning
import unnamed.SourceActionFunction
import unnamed.TierLambda
import unnamed.ImportPreview
import unnamed.mergeBackup

/*
 * The More screen's Backup & restore page (MorePage.BACKUP, opened from its spine row) and the
 * restore steps the setup wizard's "Restore a backup" shares, written while the first commit's
 * backup screens are kept out. Export writes every section of every profile to a .own file in the
 * app's backup folder, sealed with the password when one is given (BackupManager.export). Restore
 * takes a backup uploaded from a phone or computer to the restore page on the LAN, or one of the
 * .own files of that folder, asks for the password of a sealed one, shows what a merge would bring
 * (the first commit's mergeBackup preview), and restores or merges it.
 */

/** All the backup's sections, by name. */
private val allSections: Set<String> = BackupManager.Section.entries.map { it.name }.toSet()

/** The folder backups are written to and restored from: the app's own files folder on the device's storage. */
fun backupFolder(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir

/** The text the first commit gives a backup or sync state (none for Idle). */
@Composable
fun syncStateText(state: Any?): String? = when (state) {
    BackupSyncController.SyncState.Importing -> stringResource(R.string.sync_progress_syncing)
    is BackupSyncController.SyncState.Imported -> stringResource(R.string.setup_all_set)
    is BackupSyncController.SyncState.Failed -> when (state.error) {
        BackupSyncController.SyncError.Unauthorized -> stringResource(R.string.setup_password_mismatch)
        BackupSyncController.SyncError.Network -> stringResource(R.string.settings_sources_test_unreachable)
        BackupSyncController.SyncError.Server -> stringResource(R.string.setup_companion_unavailable)
        else -> stringResource(R.string.setup_restore_failed)
    }
    else -> null
}

/** The Backup & restore page: export to a file, or restore / merge one. [onBack] leaves it. */
@Composable
fun backupPage(onBack: () -> Unit) {
    val controller = koinInject<BackupSyncController>()
    val backups = controller.backupRestoreService
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // null: the choice; "export"; "restore".
    val mode = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val state by controller.state.collectAsState()
    BackHandler { if (mode.value != null) mode.value = null else onBack() }
    val first = remember { FocusRequester() }
    val savedTo = stringResource(R.string.settings_backup_saved_to, "%s")
    val exportError = stringResource(R.string.settings_backup_export_error)
    pageColumn {
        when (mode.value) {
            "export" -> {
                settingsHeader(stringResource(R.string.settings_backup_local_file), { mode.value = null }, Modifier)
                val password = remember { mutableStateOf("") }
                passwordField(password, stringResource(R.string.settings_password_optional), Modifier.focusRequester(first))
                settingsRow(null, stringResource(R.string.settings_backup_continue), null, null, true, Modifier) {
                    scope.launch {
                        val stamp = SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ROOT).format(Date())
                        val file = File(backupFolder(context), "OwnTV-$stamp.own")
                        val written = backups.export(file, emptySet(), password.value.ifBlank { null }, allSections)
                        message.value = if (written.isSuccess) savedTo.replace("%s", file.name) else exportError
                        mode.value = null
                    }
                }
            }
            "restore" -> restoreBackupSteps(backups, { mode.value = null }) { file, password, how ->
                if (how == BackupManager.ImportMode.MERGE) {
                    controller.importBackup(file, password, null, true)
                } else {
                    controller.mutableState.value = BackupSyncController.SyncState.Importing
                    backups.importBackup(file, null, password, how, true).also { result ->
                        controller.mutableState.value = result.fold(
                            { BackupSyncController.SyncState.Imported(it, false) },
                            { BackupSyncController.SyncState.Failed(BackupSyncController.toSyncError(it)) },
                        )
                    }
                }.also { mode.value = null }
            }
            else -> {
                settingsHeader(stringResource(R.string.settings_backup_restore), onBack, Modifier)
                Text(stringResource(R.string.settings_backup_restore_description), color = MaterialTheme.colorScheme.onSurfaceVariant)
                settingsRow(null, stringResource(R.string.settings_backup_local_file), null, null, true, Modifier.focusRequester(first)) {
                    message.value = null
                    mode.value = "export"
                }
                settingsRow(null, stringResource(R.string.setup_restore_backup_file), null, null, true, Modifier) {
                    message.value = null
                    mode.value = "restore"
                }
                message.value?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
                syncStateText(state)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            }
        }
    }
    LaunchedEffect(mode.value) { runCatching { first.requestFocus() } }
}

/**
 * The restore steps: the backup files of the app's folder (newest first), the password of a
 * sealed one, then the preview of what a merge brings and the choice of Restore or Merge, which
 * [restore] carries out; [onClose] leaves the steps.
 */
@Composable
fun restoreBackupSteps(
    backups: BackupRestoreService,
    onClose: () -> Unit,
    restore: suspend (File, String?, BackupManager.ImportMode) -> Result<*>,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val file = remember { mutableStateOf<File?>(null) }
    val password = remember { mutableStateOf<String?>(null) }
    val asking = remember { mutableStateOf(false) }
    val wrong = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf<ImportPreview?>(null) }
    val failed = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    val first = remember { FocusRequester() }
    val chosen = file.value

    fun previewOf(backup: File, pw: String?) {
        scope.launch {
            if (backups.isEncrypted(backup) && pw == null) {
                asking.value = true
                return@launch
            }
            val read = backups.mergeBackup(backup, pw, BackupManager.Section.entries.toMutableSet())
            val error = read.exceptionOrNull()
            when {
                error == null -> { asking.value = false; preview.value = read.getOrThrow() }
                error is BackupPasswordException -> { asking.value = true; wrong.value = true }
                else -> failed.value = true
            }
        }
    }

    BackHandler {
        when {
            preview.value != null || asking.value || failed.value || uploading.value -> {
                preview.value = null; asking.value = false; failed.value = false; file.value = null; password.value = null
                wrong.value = false
                uploading.value = false
            }
            else -> onClose()
        }
    }
    when {
        failed.value -> {
            settingsHeader(stringResource(R.string.setup_restore_failed), onClose, Modifier)
        }
        chosen != null && asking.value -> {
            settingsHeader(stringResource(R.string.setup_enter_backup_password), onClose, Modifier)
            Text(stringResource(R.string.setup_backup_encrypted_prompt), color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (wrong.value) Text(stringResource(R.string.setup_wrong_backup_password), color = MaterialTheme.colorScheme.error)
            val typed = remember(chosen, password.value) { mutableStateOf("") }
            passwordField(typed, stringResource(R.string.setup_backup_password), Modifier.focusRequester(first))
            settingsRow(null, stringResource(R.string.settings_backup_continue), null, null, true, Modifier) {
                password.value = typed.value
                previewOf(chosen, typed.value)
            }
        }
        chosen != null && preview.value != null -> {
            val counts = preview.value!!
            settingsHeader(stringResource(R.string.setup_restore_backup), onClose, Modifier)
            Text(chosen.name, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(stringResource(R.string.backup_preview_counts, counts.newProfiles, counts.newSources, counts.newFavorites,
                counts.newHistory, counts.changedSettings))
            settingsRow(null, stringResource(R.string.setup_restore), null, null, true, Modifier.focusRequester(first)) {
                scope.launch { if (restore(chosen, password.value, BackupManager.ImportMode.RESTORE).isFailure) failed.value = true }
            }
            settingsRow(null, stringResource(R.string.backup_merge), null, null, true, Modifier) {
                scope.launch { if (restore(chosen, password.value, BackupManager.ImportMode.MERGE).isFailure) failed.value = true }
            }
        }
        chosen != null -> Text(stringResource(R.string.sync_progress_syncing))
        uploading.value -> backupUpload { received ->
            uploading.value = false
            file.value = received
            previewOf(received, null)
        }
        else -> {
            settingsHeader(stringResource(R.string.setup_restore_a_backup), onClose, Modifier)
            Text(stringResource(R.string.setup_restore_choice_description), color = MaterialTheme.colorScheme.onSurfaceVariant)
            // From a phone or computer: the backup uploaded to the restore page on the LAN.
            settingsRow(null, stringResource(R.string.setup_from_phone), stringResource(R.string.setup_upload_from_wifi_device), null, true,
                Modifier.focusRequester(first)) { uploading.value = true }
            // A local file: the .own files of the app's backup folder, newest first.
            Text(stringResource(R.string.setup_local_file), style = MaterialTheme.typography.titleMedium)
            val files = remember {
                backupFolder(context).listFiles { f -> f.name.endsWith(".own") }.orEmpty().sortedByDescending { it.lastModified() }
            }
            files.forEach { backup ->
                settingsRow(null, backup.name, null, null, true, Modifier) {
                    file.value = backup
                    previewOf(backup, null)
                }
            }
        }
    }
    LaunchedEffect(chosen, asking.value, preview.value, password.value, uploading.value) { runCatching { first.requestFocus() } }
}

/**
 * The restore page on the LAN (the companion server in BACKUP_RESTORE mode, SourceActionFunction 2,
 * on the companion port): its addresses and PIN; the backup a browser uploads goes to [onReceived].
 */
@Composable
private fun backupUpload(onReceived: (File) -> Unit) {
    val setup = koinViewModel<ChannelState2>()
    val server = setup.companionServer
    val state by server.state.collectAsState()
    DisposableEffect(server) {
        SourceActionFunction(setup, 2).invoke(TierLambda.COMPANION_PORT)
        onDispose { server.stopServer() }
    }
    LaunchedEffect(server) { onReceived(server.companionFlow.first()) }
    settingsHeader(stringResource(R.string.setup_from_phone), {}, Modifier)
    val running = state as? CompanionRunning
    if (running == null) {
        Text(stringResource(R.string.settings_opening_server), color = MaterialTheme.colorScheme.onSurfaceVariant)
    } else {
        Text(stringResource(R.string.settings_enter_pin_browser), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(running.token, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
        Text(stringResource(R.string.settings_open_url), color = MaterialTheme.colorScheme.onSurfaceVariant)
        for (address in running.addresses) Text(address, color = MaterialTheme.colorScheme.primary)
    }
}

@Composable
private fun pageColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 28.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { content() }
}

/** A password field; Down moves on to the next control as the D-pad does elsewhere. */
@Composable
private fun passwordField(state: MutableState<String>, label: String, modifier: Modifier) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        modifier = modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) focusManager.moveFocus(FocusDirection.Down) else false
        },
    )
}

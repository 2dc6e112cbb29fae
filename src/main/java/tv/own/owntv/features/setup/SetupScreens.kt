@file:JvmName("SetupScreens")

package tv.own.owntv.features.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.features.more.localSyncDevices
import tv.own.owntv.features.more.restoreBackupSteps
import unnamed.AppDatabase
import unnamed.BackupRestoreService
import unnamed.ChannelState2
import unnamed.ContentRepository
import unnamed.SettingsKeys
import unnamed.SourceEntity

/*
 * The setup wizard MainActivity shows before the shell (MainContent): on the first run (no profile
 * yet, [useWelcome] true) it starts at WELCOME and walks through display size, disclaimer and the
 * setup choice; when a profile is missing or being added it starts at CREATE_PROFILE
 * (WelcomeOrProfileStep picks the first step). Creating a profile stores it and leads to
 * ADD_CONTENT, where a source may be added to it (AddSourceSteps), stored playlists taken
 * (EXISTING, offered when ContentListLoader finds some) or skipped; finishing makes it the active
 * profile (active_profile_id) and hands its id to [onProfileReady]; the profile
 * becomes active only then, since MainContent leaves the setup screens as soon as an active
 * profile exists. Back goes to the step before; on the first step it calls [onExit], except on
 * the first run's first step, where it leaves the app.
 */

/** The UI zoom choices of the display size step, in percent of the normal size. */
private val zoomChoices = listOf(80, 90, 100, 110, 120)

/** The step before [step], where Back leads; null on a first step. */
private fun stepBefore(step: Step, previous: Step?): Step? = when (step) {
    Step.WELCOME -> null
    Step.DISPLAY_SIZE -> Step.WELCOME
    Step.DISCLAIMER -> Step.DISPLAY_SIZE
    Step.SETUP_CHOICE -> Step.DISCLAIMER
    Step.ADD_CONTENT -> null
    else -> previous
}

@Composable
fun show(useWelcome: Boolean, onProfileReady: (Long) -> Unit, onExit: () -> Unit, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val stepState = remember { WelcomeOrProfileStep(useWelcome).invoke() as MutableState<Step> }
    val previousState = remember { mutableStateOf<Step?>(null) }
    var createdId by remember { mutableStateOf(-1L) }
    val settings = koinInject<AppDatabase>()
    // The setup's view model: its sync engine creates the profile and adds the sources to it.
    val setup = koinViewModel<ChannelState2>()
    val backups = koinInject<BackupRestoreService>()
    val repository = koinInject<ContentRepository>()
    // The stored playlists ContentListLoader loads on ADD_CONTENT, offered by the EXISTING step.
    val existing = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val scope = rememberCoroutineScope()
    val step = stepState.value

    fun finish() {
        scope.launch {
            settings.putSetting(SettingsKeys.activeProfileId, createdId)
            onProfileReady(createdId)
        }
    }

    fun goTo(next: Step) {
        StepNavigation(stepState, previousState, 1).invoke()
        stepState.value = next
    }

    // Back: from the profile form to the setup choice on the first run, else out of the wizard
    // (ConditionalSetupStep); from the backup chooser to the setup choice (StepNavigation 2);
    // once the profile exists, on ADD_CONTENT it finishes as "skip for now" does; elsewhere to the
    // step before. On the first step of the first run it is left to the system, so it leaves the
    // app.
    val before = stepBefore(step, previousState.value)?.takeIf { it != step }
    val onBack: (() -> Unit)? = when {
        step == Step.ADD_CONTENT && createdId >= 0 -> { { finish() } }
        step == Step.CREATE_PROFILE -> { { ConditionalSetupStep(useWelcome, onExit, stepState).invoke() } }
        step == Step.IMPORT_BACKUP_CHOOSER -> { { StepNavigation(stepState, previousState, 2).invoke() } }
        before != null -> { { stepState.value = before } }
        !useWelcome -> onExit
        else -> null
    }
    BackHandler(enabled = onBack != null) { onBack?.invoke() }

    Box(modifier.background(MaterialTheme.colorScheme.background).padding(48.dp), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 640.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            when (step) {
                Step.WELCOME -> {
                    Title(stringResource(R.string.app_name))
                    Body(stringResource(R.string.setup_set_up_owntv))
                    Primary(stringResource(R.string.setup_continue)) { goTo(Step.DISPLAY_SIZE) }
                }
                Step.DISPLAY_SIZE -> {
                    Title(stringResource(R.string.setup_display_size_title))
                    Body(stringResource(R.string.setup_display_size_description))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (percent in zoomChoices) {
                            OutlinedButton(onClick = { scope.launch { settings.putSetting(SettingsKeys.uiZoomPercent, percent) } }) {
                                Text("$percent%")
                            }
                        }
                    }
                    Body(stringResource(R.string.setup_display_size_preview))
                    Primary(stringResource(R.string.setup_continue)) { goTo(Step.DISCLAIMER) }
                }
                Step.DISCLAIMER -> {
                    Body(stringResource(R.string.settings_about_description_full))
                    Primary(stringResource(R.string.setup_continue)) { goTo(Step.SETUP_CHOICE) }
                }
                Step.SETUP_CHOICE -> {
                    Title(stringResource(R.string.setup_set_up_owntv))
                    Body(stringResource(R.string.setup_setup_choice_description))
                    Primary(stringResource(R.string.setup_create_profile_add_sources)) { goTo(Step.CREATE_PROFILE) }
                    Secondary(stringResource(R.string.setup_restore_a_backup)) { goTo(Step.IMPORT_BACKUP_CHOOSER) }
                    Secondary(stringResource(R.string.setup_sync_device)) { goTo(Step.SYNC_DEVICE) }
                }
                Step.CREATE_PROFILE -> {
                    var name by remember { mutableStateOf("") }
                    val nameFocus = remember { FocusRequester() }
                    val focusManager = LocalFocusManager.current
                    fun create() {
                        if (name.isBlank()) return
                        scope.launch {
                            createdId = setup.syncEngine.enqueueSync(0, name.trim(), null, false)
                            goTo(Step.ADD_CONTENT)
                        }
                    }
                    Title(stringResource(R.string.profiles_create))
                    OutlinedTextField(
                        value = name,
                        onValueChange = { name = it },
                        label = { Text(stringResource(R.string.profiles_name_hint)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { create() }),
                        // Down leaves the field for the create button, as the D-pad does elsewhere.
                        modifier = Modifier.focusRequester(nameFocus).onPreviewKeyEvent { event ->
                            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                                focusManager.moveFocus(FocusDirection.Down)
                            } else {
                                false
                            }
                        },
                    )
                    // The name comes first; the create button is disabled until it is typed.
                    LaunchedEffect(Unit) { runCatching { nameFocus.requestFocus() } }
                    Primary(stringResource(R.string.common_create), enabled = name.isNotBlank()) { create() }
                }
                Step.ADD_CONTENT -> {
                    LaunchedEffect(step) { ContentListLoader(stepState, repository, existing).load() }
                    Title(stringResource(R.string.setup_add_playlist))
                    Body(stringResource(R.string.setup_add_playlist_description))
                    Primary(stringResource(R.string.setup_add_m3u_xtream)) { goTo(Step.ADD_SOURCE_CHOOSER) }
                    if (existing.value.isNotEmpty()) {
                        Secondary(stringResource(R.string.setup_existing)) { goTo(Step.EXISTING) }
                    }
                    Secondary(stringResource(R.string.setup_skip_for_now)) { finish() }
                }
                Step.ADD_SOURCE_CHOOSER, Step.ADD_SOURCE -> AddSourceSteps(setup, stepState) { finish() }
                Step.EXISTING -> ExistingSteps(setup, stepState, existing.value.filterIsInstance<SourceEntity>()) { finish() }
                // "Restore a backup": a backup file of the device, its password, the preview, then
                // Restore (the setup's engine) or Merge; the first restored profile becomes active.
                Step.IMPORT_BACKUP_CHOOSER -> restoreBackupSteps(backups, { stepState.value = Step.SETUP_CHOICE }) { file, password, mode ->
                    val sections = BackupManager.Section.entries.map { it.name }.toSet()
                    val done = if (mode == BackupManager.ImportMode.RESTORE) {
                        if (setup.syncEngine.importBackup(file, password, sections, false)) Result.success(Unit) else Result.failure(IllegalStateException())
                    } else {
                        backups.importBackup(file, null, password, mode, false)
                    }
                    done.onSuccess { backups.dataSource.getAll().firstOrNull()?.let { createdId = it.id; finish() } }
                }
                // "Sync from another device": a device found on the LAN, its PIN, then its backup received.
                Step.SYNC_DEVICE -> localSyncDevices(stringResource(R.string.setup_sync_device), { stepState.value = Step.SETUP_CHOICE }, {
                    scope.launch { backups.dataSource.getAll().firstOrNull()?.let { createdId = it.id; finish() } }
                }) {
                    Body(stringResource(R.string.setup_sync_device_description))
                }
                else -> {
                    // The backup and device forms are screens of their own; until one is
                    // open here, Back returns to the step before and the profile can go on.
                    Title(stringResource(R.string.setup_set_up_owntv))
                    Primary(stringResource(R.string.common_back)) {
                        if (onBack != null) onBack() else stepState.value = Step.SETUP_CHOICE
                    }
                    if (createdId >= 0) {
                        Secondary(stringResource(R.string.setup_skip_for_now)) { finish() }
                    }
                }
            }
        }
    }
}

/** Writes one settings value. */
private suspend fun AppDatabase.putSetting(key: Preferences.Key<*>, value: Any) {
    @Suppress("UNCHECKED_CAST")
    (dataStore as DataStore<Preferences>).edit { prefs ->
        @Suppress("UNCHECKED_CAST")
        prefs[key as Preferences.Key<Any>] = value
    }
}

@Composable
private fun Title(text: String) {
    Text(text, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center)
}

@Composable
private fun Body(text: String) {
    Text(text, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
}

/** The step's main action; it takes focus when the step opens, so the D-pad starts there. */
@Composable
private fun Primary(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val focus = remember { FocusRequester() }
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.focusRequester(focus)) { Text(text) }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

@Composable
private fun Secondary(text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) { Text(text) }
}

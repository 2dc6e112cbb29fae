@file:JvmName("ScreenComponents")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import coil3.compose.AsyncImage
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel

/*
 * Screens MainContent shows around the shell: the profile gate and the background image.
 */

/**
 * The profile gate ("who is watching"), shown at start while more than one profile (or a
 * PIN-protected one) exists and none has been picked this session. Picking a profile asks for its
 * PIN when it has one (verifyPassword checks it against the stored hash), makes it the active
 * profile (active_profile_id) and hands its id to [onProfileChosen]; [onAddProfile] opens the
 * profile creation of the setup wizard.
 */
@Composable
fun gateScreen(onProfileChosen: (Long) -> Unit, onAddProfile: () -> Unit, modifier: Modifier) {
    val profilesViewModel = koinViewModel<ProfilesViewModel>()
    val settings = koinInject<AppDatabase>()
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val state by (profilesViewModel.profiles as StateFlow<ProfilesState?>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val profiles = ((state as? ProfilesLoaded)?.profiles as List<ProfileEntity>?).orEmpty()
    var pinFor by remember { mutableStateOf<ProfileEntity?>(null) }
    var pin by remember { mutableStateOf("") }
    var pinWrong by remember { mutableStateOf(false) }
    val firstFocus = remember { FocusRequester() }
    val pinFocus = remember { FocusRequester() }

    fun choose(profile: ProfileEntity) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (settings.dataStore as DataStore<Preferences>).edit { prefs ->
                prefs[SettingsKeys.activeProfileId as Preferences.Key<Long>] = profile.id
            }
            onProfileChosen(profile.id)
        }
    }

    // BACK goes back one level: from the PIN to the profiles, from the profiles to the active one where it asks no PIN
    // (the gate shown again, as after a sync merged profiles); else it leaves the app.
    val activeId by profilesViewModel.activeProfileId.collectAsState()
    val active = profiles.firstOrNull { it.id == activeId && it.pinHash == null }
    androidx.activity.compose.BackHandler(pinFor != null || active != null) { if (pinFor != null) pinFor = null else active?.let { choose(it) } }
    Box(modifier.background(MaterialTheme.colorScheme.background).padding(48.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.profiles_title), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
            val asking = pinFor
            if (asking == null) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    profiles.forEachIndexed { index, profile ->
                        Button(
                            onClick = { if (profile.pinHash == null) choose(profile) else { pin = ""; pinWrong = false; pinFor = profile } },
                            modifier = if (index == 0) Modifier.focusRequester(firstFocus) else Modifier,
                        ) {
                            // The first commit's avatar (ProfileImages): the preset's swatch and glyph, or the picked image.
                            ProfileImages.ProfileImage(profile.avatarId, Modifier.size(32.dp), profile.avatarPath.orEmpty(), currentComposer, 0, 0)
                            Text(profile.name, Modifier.padding(start = 8.dp))
                        }
                    }
                    OutlinedButton(onClick = onAddProfile) { Text(stringResource(R.string.profiles_new)) }
                }
                LaunchedEffect(profiles.isNotEmpty()) { if (profiles.isNotEmpty()) runCatching { firstFocus.requestFocus() } }
            } else {
                val submit = { if (verifyPassword(pin, asking.pinHash)) choose(asking) else pinWrong = true }
                Text(asking.name, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
                OutlinedTextField(
                    value = pin,
                    onValueChange = { pin = it.filter(Char::isDigit).take(4); pinWrong = false },
                    label = { Text(stringResource(R.string.profiles_pin_digits)) },
                    isError = pinWrong,
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                    // The remote's centre key submits the typed PIN, as the keyboard's Done does.
                    modifier = Modifier.focusRequester(pinFocus).onPreviewKeyEvent { event ->
                        val centre = event.key == androidx.compose.ui.input.key.Key.DirectionCenter || event.key == androidx.compose.ui.input.key.Key.Enter
                        if (centre && event.type == androidx.compose.ui.input.key.KeyEventType.KeyUp) submit()
                        centre
                    },
                )
                LaunchedEffect(asking) { runCatching { pinFocus.requestFocus() } }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = submit) {
                        Text(stringResource(R.string.common_ok))
                    }
                    OutlinedButton(onClick = { pinFor = null }) { Text(stringResource(R.string.common_cancel)) }
                }
            }
        }
    }
}

/** The background image the user picked (bg_image_path), filling the screen under a dimming veil. */
@Composable
fun backdrop(path: String) {
    Box(Modifier.fillMaxSize()) {
        AsyncImage(model = path, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)))
    }
}

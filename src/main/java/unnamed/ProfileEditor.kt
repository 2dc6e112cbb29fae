@file:JvmName("ProfileEditor")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The profile editor over the shell: the first commit's profile form (ProfileEditContent, the
 * profile variant) on a dialog panel, for the profile with [profileId], or a new profile for -1.
 * Save creates the profile (createProfile) or saves the form into it (editProfile) in the view
 * model's scope, then closes the editor ([onDone]); Cancel and Back close it unchanged. A name
 * another profile already has (case and outer blanks aside) is taken: the form says so and keeps
 * Save disabled. The name field takes the focus when the form is shown; Up and Down move between
 * the form's rows, also out of its text fields (which would keep them for their cursor).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun profileEditor(profileId: Long, onDone: () -> Unit) {
    val profiles = koinViewModel<ProfilesViewModel>()
    @Suppress("UNCHECKED_CAST")
    val all by (profiles.profileSummaries as StateFlow<List<ProfileEntity>>).collectAsState()
    val profile = all.find { it.id == profileId }
    BackHandler(onBack = onDone)
    // An existing profile is edited once its row is loaded.
    if (profileId >= 0L && profile == null) return
    val name = remember(profile?.id) { mutableStateOf(profile?.name ?: "") }
    val avatar = remember(profile?.id) { mutableIntStateOf(profile?.avatarId ?: 0) }
    val kids = remember(profile?.id) { mutableStateOf(profile?.isKids ?: false) }
    val removePin = remember(profile?.id) { mutableStateOf(false) }
    val pin = remember(profile?.id) { mutableStateOf("") }
    val nameFocus = remember { FocusRequester() }
    val typed = name.value.trim()
    val taken = all.any { it.id != profile?.id && it.name.trim().equals(typed, ignoreCase = true) }
    val onSave: (String, Int, Boolean, String?) -> Unit = { newName, avatarId, isKids, newPin ->
        profiles.viewModelScope.launch {
            if (profile == null) profiles.createProfile(newName, avatarId, isKids, newPin)
            else profiles.editProfile(profile, newName, avatarId, isKids, newPin)
            onDone()
        }
    }
    val theme = ThemeColors2.defaultScheme.current as fd4
    val focusManager = LocalFocusManager.current
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(
            DialogPanels.panel(560f, 0f, 28f, null, null)
                .focusProperties { exit = { FocusRequester.Cancel } }.focusGroup()
                .onPreviewKeyEvent { event ->
                    val down = event.key == Key.DirectionDown
                    event.type == KeyEventType.KeyDown && (down || event.key == Key.DirectionUp) &&
                        focusManager.moveFocus(if (down) FocusDirection.Down else FocusDirection.Up)
                }
                .verticalScroll(rememberScrollState()),
        ) {
            ProfileEditContent(profile, theme, nameFocus, taken, name, avatar, kids, removePin, pin, onDone, onSave)
                .invoke(currentComposer, 0)
        }
    }
    LaunchedEffect(profile?.id) { runCatching { nameFocus.requestFocus() } }
}

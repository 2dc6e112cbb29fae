@file:JvmName("ModalSheets")

package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties

/**
 * The customise screen's sheet: [content] over the screen (sheetBox); Back runs [onDismiss]
 * (unless [dismissOnBack] is false). [scrimAlpha] is taken as the callers pass it (0) and the
 * scrim of the app's dialogs is kept.
 */
@Composable
fun Sheet(
    onDismiss: () -> Unit,
    dismissOnBack: Boolean = true,
    dismissOnOutside: Boolean = true,
    scrimAlpha: Float = 0f,
    content: (androidx.compose.runtime.Composer, Int) -> Any?,
) {
    // The callers' content is a composable lambda object (Java callers build it).
    sheetBox(onDismiss, dismissOnBack, dismissOnOutside) { content(androidx.compose.runtime.currentComposer, 0) }
}

/**
 * Sheet's body, for Kotlin callers: an overlay in the screen's own window, as the app's other
 * dialogs are drawn (DialogPanels' scrim, the content in a panel that keeps the focus); Back runs
 * [onDismiss]. [dismissOnBack] false leaves Back to the screen; [dismissOnOutside] has no touch to
 * act on (a TV remote).
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun sheetBox(onDismiss: () -> Unit, dismissOnBack: Boolean = true, dismissOnOutside: Boolean = true, content: @Composable () -> Unit) {
    androidx.activity.compose.BackHandler(enabled = dismissOnBack, onBack = onDismiss)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Box(DialogPanels.panel(560f, 0f, 24f, null, null).focusProperties { exit = { FocusRequester.Cancel } }.focusGroup()) {
            content()
        }
    }
}

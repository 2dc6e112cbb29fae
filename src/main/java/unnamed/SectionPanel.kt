@file:JvmName("SectionPanelKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The section panel FlowUtils4.SectionContainer shows over the platform settings background.
 * Only that caller is in the tree, and it reads no member of the panel's state or actions, so
 * these hold only what it passes: the panel's bodies are not in the tree and are not drawn.
 */

/** The state of a section panel (passed through by SectionContainer). */
open class SectionState

/** The actions of a section panel (passed through by SectionContainer). */
interface SectionActions

/** The full-screen background of the platform settings, the scheme's background, under [content]. */
@Composable
fun PlatformSettingsBgBox(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background), content = content)
}

/** A section panel of [state]: Back dismisses it ([onDismiss]). */
@Composable
fun SectionPanel(state: SectionState, modifier: Modifier, actions: SectionActions, onDismiss: () -> Unit) {
    BackHandler(onBack = onDismiss)
    Box(modifier)
}

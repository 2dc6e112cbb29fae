package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * The focus properties of a browse screen's toolbar (MoviesContent): UP from the toolbar stays
 * there, as the header above it holds nothing to focus.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class ToolbarFocusLambda(private val tag: Byte) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.up = FocusRequester.Cancel
    }
}

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * The focus properties of a screen's column (the first commit's FocusRequestAction kind 20): the
 * focus entering the column goes to [target].
 */
class FocusEnterTarget(private val target: FocusRequester) : (FocusProperties) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(properties: FocusProperties) {
        properties.enter = { target }
    }
}

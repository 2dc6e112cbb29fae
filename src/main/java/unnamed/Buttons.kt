package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.own.owntv.ui.components.OwnTVButtonStyle

/** The settings screens' text button under the name some screens call it by (ShellButtons.button). */
object Buttons {
    @JvmStatic
    @Composable
    fun AppButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        style: OwnTVButtonStyle? = OwnTVButtonStyle.PRIMARY,
        icon: Any? = null,
        autoFocus: Boolean = false,
        enabled: Boolean = true,
        trailing: Any? = null,
        fillWidth: Boolean = false,
    ) = ShellButtons.button(text, onClick, modifier, style, icon, autoFocus, enabled, trailing, fillWidth)
}

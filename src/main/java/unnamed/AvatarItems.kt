package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The avatar row of the profile form (ProfileEditContent, kind 25): one item per preset avatar
 * (ProfileImages' palette swatch and glyph). The preset in [slots] is framed in the [theme]'s
 * accent, the focused one in its text colour; ENTER (or a click) on an item selects its preset.
 */
class AvatarItems(private val theme: fd4, private val slots: MutableIntState, private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(ProfileImages.PALETTE_COLORS.size) { preset ->
            var focused by remember { mutableStateOf(false) }
            val selected = slots.intValue == preset
            val frame = if (selected) theme.m else theme.i
            Box(
                Modifier.size(64.dp)
                    .onFocusChanged { focused = it.isFocused }
                    .then(if (selected || focused) Modifier.border(if (selected && focused) 4.dp else 2.dp, Color(frame.toULong()), RoundedCornerShape(30)) else Modifier)
                    .clickable { slots.intValue = preset }
                    .padding(6.dp),
            ) {
                ProfileImages.ProfileImage(preset, Modifier.fillMaxSize(), "", currentComposer, 0, 0)
            }
        }
    }
}

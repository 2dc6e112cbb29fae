package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The screens' busy indicator: a spinner [sizeDp] dp wide in [color] (a packed colour; 0: the theme's). */
object LoadingIndicators {
    @JvmStatic
    @Composable
    fun spinner(modifier: Modifier? = null, sizeDp: Int = 24, color: Long = 0L) {
        val m = (modifier ?: Modifier).size(sizeDp.dp)
        if (color == 0L) CircularProgressIndicator(m, strokeWidth = 2.dp) else CircularProgressIndicator(m, Color(color.toULong()), 2.dp)
    }
}

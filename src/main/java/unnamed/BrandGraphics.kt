package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.guidetv.app.direct.R

/**
 * The app's brand mark (called as BrandGraphics.logo(modifier, iconSize, nameSize, stacked,
 * composer, changed, defaults)): the round launcher badge in the scheme's accent, [iconSize] dp
 * wide, beside the app name at [nameSize] sp, or above it when [stacked]. The resources hold the
 * badge as a plain shape (drawable/ic_launcher), so it is drawn here as one.
 */
object BrandGraphics {
    @JvmStatic
    @Composable
    fun logo(modifier: Modifier? = null, iconSize: Float = 48f, nameSize: Float = 30f, stacked: Boolean = false) {
        val accent = Color((ThemeColors2.defaultScheme.current as fd4).m.toULong())
        val badge: @Composable () -> Unit = {
            Box(Modifier.size(iconSize.dp).background(accent, CircleShape))
        }
        val name: @Composable () -> Unit = {
            Text(stringResource(R.string.app_name), fontSize = nameSize.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
        }
        if (stacked) {
            Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) { badge(); name() }
        } else {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) { badge(); name() }
        }
    }
}

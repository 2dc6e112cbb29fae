package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/*
 * Compose's RoundedCornerShape for the Java screens. The library's dp form takes Dp, a value
 * class, so its JVM name is mangled and Java cannot call it; here the radius is a plain dp float.
 */

fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

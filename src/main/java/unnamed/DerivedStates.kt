package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Compose's derivedStateOf under the name the Live TV screen calls it by. */
object DerivedStates {
    @JvmStatic fun <T> derivedOf(calculation: () -> T): State<T> = derivedStateOf(calculation)
}

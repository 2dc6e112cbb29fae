package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty: what rememberedValue returns for a slot never written. */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

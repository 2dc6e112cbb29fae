package unnamed

import androidx.compose.ui.unit.TextUnitType

/** Compose's TextUnitType values in type order (Unspecified, Sp, Em), boxed for Java. */
val UNIT_TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

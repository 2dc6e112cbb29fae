package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8's name for material3's TypographyKt: a is LocalTypography.
 */
public final class mc7 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.TypographyKt.getLocalTypography();

    private mc7() {
    }
}

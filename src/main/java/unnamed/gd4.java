package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8 name of ThemeColors2 as many callers still read it: a is the CompositionLocal that provides the
 * app colour scheme (fd4), the same local as ThemeColors2.defaultScheme.
 */
public final class gd4 {
    public static final ProvidableCompositionLocal a = ThemeColors2.defaultScheme;

    private gd4() {
    }
}

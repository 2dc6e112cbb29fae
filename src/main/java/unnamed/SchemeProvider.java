package unnamed;

import kotlin.jvm.functions.Function0;
import tv.own.owntv.core.theme.AccentColor;

/**
 * R8-merged default factories of CompositionLocals, told apart by a kind byte. Kind 6 is the
 * default of the app colour scheme local (ThemeColors2.defaultScheme), read only where no theme
 * provides one: the dark scheme with the first accent colour and the default accent hex.
 */
public final class SchemeProvider implements Function0 {
    public final byte kind;

    public SchemeProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return ThemeColors2.createColorScheme(true, AccentColor.TEAL, "", "");
            default:
                throw new IllegalStateException("SchemeProvider kind " + this.kind);
        }
    }
}

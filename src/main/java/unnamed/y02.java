package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose's FontWeight constants under their obfuscated holder name (the Material typography
 * tokens read them): n Normal (W400), o Medium (W500), p SemiBold (W600), q Bold (W700).
 */
public final class y02 {
    public static final FontWeight n = FontWeight.Companion.getNormal();
    public static final FontWeight o = FontWeight.Companion.getMedium();
    public static final FontWeight p = FontWeight.Companion.getSemiBold();
    public static final FontWeight q = FontWeight.Companion.getBold();

    private y02() {
    }
}

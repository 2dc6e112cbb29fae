/*
 * Shared UI constants: the Material3 local text style and rounded shapes with corner sizes 4, 8,
 * 12, 16 and 28.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TextKt;

public abstract class UiTokens {
    public static final ProvidableCompositionLocal defaultTextStyle = TextKt.getLocalTextStyle();
    /**
     * Despite the space prefix, each of these holds a rounded corner shape, not a spacing value.
     */
    public static final RoundedCornerShape spaceXLarge = Shapes.rounded(28.0f);
    public static final RoundedCornerShape spaceXXSmall = Shapes.rounded(4.0f);
    public static final RoundedCornerShape spaceMedium = Shapes.rounded(16.0f);
    public static final RoundedCornerShape spaceSmall = Shapes.rounded(12.0f);
    public static final RoundedCornerShape spaceXSmall = Shapes.rounded(8.0f);
}

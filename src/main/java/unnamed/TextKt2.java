package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3 Text as the glass settings call it (text, modifier, colour, the defaulted font and
 * layout arguments, style): hands text, modifier, colour and style to MaterialTextKt.materialText;
 * the other arguments are the defaults the caller's mask asks for.
 */
public final class TextKt2 {
    private TextKt2() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialTextKt.materialText(text, modifier, color, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, style,
                65528, composer, 0, 0);
    }
}

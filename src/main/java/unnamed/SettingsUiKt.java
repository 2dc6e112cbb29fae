package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/**
 * The settings dialogs' text (called as SettingsUiKt.SettingsUi): material3 Text with the
 * parameters the callers give, handed on to MaterialTextKt.materialText. The arguments follow
 * Text's order without fontFamily and textAlign (text, modifier, color, fontSize, fontStyle,
 * fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style); [defaults] is Text's own default mask (bit n: Text's parameter n takes its
 * default), so fontFamily (6) and textAlign (9) always take theirs. Colours and text units are
 * their packed longs.
 */
public final class SettingsUiKt {
    private SettingsUiKt() {
    }

    public static void SettingsUi(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialTextKt.materialText(text, modifier, color, fontSize, (androidx.compose.ui.text.font.FontWeight) fontWeight, null,
                letterSpacing, 0, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                defaults | (1 << 4) | (1 << 6) | (1 << 8) | (1 << 9), composer, 0, 0);
    }
}

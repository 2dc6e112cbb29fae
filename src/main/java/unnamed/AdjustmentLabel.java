package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label inside SettingsComponents3.AdjustmentButton's glass button (the first commit's
 * SetupOptionsContent kind 9, which is a four-argument content; the glass button gives its content
 * the box scope, the composer and the flags): the label in the headline style, in the primary text
 * colour, muted while the value is at its bound.
 */
public final class AdjustmentLabel implements Function3 {
    public final boolean limitReached;
    public final fd4 colors;
    public final String label;

    public AdjustmentLabel(boolean limitReached, fd4 colors, String label) {
        this.limitReached = limitReached;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            TextStyle headline = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            long textColor = !limitReached ? colors.i : colors.k;
            MaterialTextKt.materialText(this.label, null, textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, headline, 65530, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

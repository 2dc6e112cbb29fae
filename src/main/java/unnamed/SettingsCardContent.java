package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of SettingsComponents6.SettingsCard's glass card (the first commit's
 * MetadataRowContent kind 2): SettingsCardParts.card.
 */
public final class SettingsCardContent implements Function3 {
    public final boolean selected;
    public final fd4 colors;
    public final String title;
    public final String secondary;

    public SettingsCardContent(boolean selected, fd4 colors, String title, String secondary) {
        this.selected = selected;
        this.colors = colors;
        this.title = title;
        this.secondary = secondary;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            SettingsCardParts.card(selected, colors, title, secondary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

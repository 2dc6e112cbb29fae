package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import tv.own.owntv.features.setup.SetupComponents;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class IconLabelRowContent implements Function2 {

    public final OwnTVIcon icon;

    public final String primaryText;

    public final String secondaryText;

    public final Modifier modifier;

    public final Function0 valueSupplier;

    public final byte flags;

    public IconLabelRowContent(int index, int flags, Function0 valueSupplier, Modifier modifier, String primaryText, String secondaryText, OwnTVIcon icon) {
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.valueSupplier = valueSupplier;
        // Narrowed to a byte, so only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Renders the row from the values captured at construction and always returns Unit.
        Composer composer = (Composer) composerArg;
        SetupComponents.iconLabelRow(ContextChecks.slotFor(7), this.flags, this.valueSupplier, composer, this.modifier, this.primaryText, this.secondaryText, this.icon);
        return Unit.INSTANCE;
    }
}

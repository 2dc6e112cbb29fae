/*
 * Composable lambda for one icon-and-label row on a setup screen. Each invoke passes the captured
 * icon, the two texts, the modifier, the value supplier and the flags to
 * SetupComponents.iconLabelRow together with the given composer, and then returns Unit.
 */
package unnamed;

import tv.own.owntv.features.setup.SetupComponents;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class IconLabelRowContent implements Function2 {

    public final OwnTVIcon icon;

    public final String primaryText;

    public final String secondaryText;

    public final Modifier3 modifier;

    public final ValueSupplier2 valueSupplier;

    public final byte flags;

    public IconLabelRowContent(int index, int flags, ValueSupplier2 valueSupplier, Modifier3 modifier, String primaryText, String secondaryText, OwnTVIcon icon) {
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.valueSupplier = valueSupplier;
        // Narrowed to a byte, so a value above 127 wraps: 200 is stored as -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SetupComponents.iconLabelRow(ContextChecks.slotFor(7), this.flags, this.valueSupplier, composer, this.modifier, this.primaryText, this.secondaryText, this.icon);
        return Unit.INSTANCE;
    }
}

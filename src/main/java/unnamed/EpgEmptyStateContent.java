package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class EpgEmptyStateContent implements y42 {
    public final byte mode;
    public final fd4 data;
    public final ValueSupplier2 onAction;

    /**
     * The argument order picks the mode. Data first gives mode 1 (text and add button); onAction
     * first gives mode 0 (one surface button).
     */
    public EpgEmptyStateContent(fd4 data, ValueSupplier2  onAction) {
        this.mode = (byte) 1;
        this.data = data;
        this.onAction = onAction;
    }

    public EpgEmptyStateContent(ValueSupplier2 onAction, fd4 data) {
        this.mode = (byte) 0;
        this.onAction = onAction;
        this.data = data;
    }

    @Override
    public final java.lang.Object k(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        byte mode = this.mode;
        Modifier2 modifier = Modifier2.INSTANCE;
        fd4 data = this.data;
        id7 unit = id7.a;

        switch (mode) {
            case 0:
                // In mode 0, obj must be a ComposeScope2, and the third argument is the Integer
                // flags.
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                r52 composer = (r52) obj2;
                int i = ((Integer) obj3).intValue();
                composeScope2.getClass();

                if (composer.R(i & 1, (i & 17) != 16)) {
                    Modifier3 modifierFillWidth = ModifiersKt.fillWidth(modifier, 1f);
                    nd5 paddingValuesB = Spacing.all(12.0f);
                    ShapeKey compositionLocalKey = StateEqualityPolicy.DEFAULT;
                    GlassSurface glassSurface = GlassSurface.DIALOGS;
                    // The surface content is EmptyStateBody built from data.
                    ag0 content = DelayKt.composableLambda(-911760037, new EmptyStateBody(data, (byte) 0), composer);

                    // The whole surface triggers onAction, fills the width, and has padding 12 on
                    // every side.
                    ContextChecks.surfaceButton(this.onAction, modifierFillWidth, false, false, null, paddingValuesB, 0L, 0L, 0L, 0.0f, 0, glassSurface, 0.0f, 0.0f, false, false, null, false, compositionLocalKey, content, composer, 48, 905969712, 260060);
                } else {
                    composer.U();
                }
                return unit;

            default:
                // In mode 1, obj must be a WeightModifiers, so passing a mode-0 receiver fails
                // this cast.
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                r52 composer2 = (r52) obj2;
                int i2 = ((Integer) obj3).intValue();
                weightModifiers.getClass();
                if (composer2.R(i2 & 1, (i2 & 17) != 16)) {
                    // Draws the title, then the description, then the add button, in that order.
                    String emptyDataMessage = StringResources.getString(R.string.content_epg_empty, composer2);
                    RequestFactory requestFactory = ThemeLocal.THEME;
                    l07 textStyle = ((ThemeValues) composer2.j(requestFactory)).titleStyle;

                    // data.i and data.j are passed to the title and description texts
                    // respectively. Each text takes its style from the current theme.
                    SettingsText.text(emptyDataMessage, null, data.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);

                    String addDescription = ComposeText.spacedString(6.0f, R.string.content_epg_add_description, composer2, composer2, modifier);
                    l07 textStyle2 = ((ThemeValues) composer2.j(requestFactory)).bodyStyle;
                    SettingsText.text(addDescription, null, data.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65530);
                    String addLabel = ComposeText.spacedString(20.0f, R.string.content_epg_add, composer2, composer2, modifier);
                    OwnTVIcon icon = OwnTVIcon.ADD;
                    // The add button fires the same onAction as the mode 0 surface.
                    TvComposeUtilsKt.button(addLabel, this.onAction, null, null, icon, false, false, null, false, composer2, 24576, 492);

                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}

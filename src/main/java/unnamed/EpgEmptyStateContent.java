/*
 * Composable content lambda for the empty programme-guide state, with two modes that nest. Mode 0
 * draws a full-width glass button on the DIALOGS surface with centred content and runs onAction
 * when pressed. Its content is an EmptyStateBody in mode 0 over the same data. Mode 1 draws a
 * large title, a body description and an add button that also runs onAction. Both modes take a
 * scope, a Composer and Integer flags. Both return Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

import com.guidetv.app.direct.R;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class EpgEmptyStateContent implements Function3 {
    public final byte mode;
    public final fd4 data;
    public final Function0 onAction;

    /**
     * Argument order picks the mode. Passing (data, onAction) builds mode 1.
     */
    public EpgEmptyStateContent(fd4 data, Function0  onAction) {
        this.mode = (byte) 1;
        this.data = data;
        this.onAction = onAction;
    }

    /**
     * Passing (onAction, data) builds mode 0. Both constructors store the same two references.
     */
    public EpgEmptyStateContent(Function0 onAction, fd4 data) {
        this.mode = (byte) 0;
        this.onAction = onAction;
        this.data = data;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        byte mode = this.mode;
        Modifier modifier = Modifier.Companion;
        fd4 data = this.data;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0:
                // In mode 0, obj must be a ColumnScope, and the third argument is the Integer
                // flags.
                ColumnScope composeScope2 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                composeScope2.getClass();

                // Content is skipped only when (i & 17) == 16 and the composer allows skipping.
                // For example, flags 16 with skipping allowed skips. Flags 17 always draws.
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifierFillWidth = ModifiersKt.fillWidth(modifier, 1f);
                    RoundedCornerShape paddingValuesB = Spacing.all(12.0f);
                    Alignment compositionLocalKey = Alignment.Companion.getCenter();
                    GlassSurface glassSurface = GlassSurface.DIALOGS;
                    // The button's content is a composable lambda wrapping EmptyStateBody in mode
                    // 0 over the same data.
                    ComposableLambda content = DelayKt.composableLambda(-911760037, new EmptyStateBody(data, (byte) 0), composer);

                    // The whole surface triggers onAction, fills the width, and has corners of 12
                    // dp.
                    GlassButtonKt.GlassButton(this.onAction, modifierFillWidth, false, false, null, paddingValuesB, 0L, 0L, 0L, 0.0f, 0, glassSurface, 0.0f, 0.0f, false, false, null, false, compositionLocalKey, content, composer, 48, 905969712, 260060);
                } else {
                    // When skipping, the composer jumps to the end of this group, so the earlier
                    // output stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;

            default:
                // In mode 1, obj must be a ColumnScope; a mode-0 receiver passes this cast too.
                ColumnScope weightModifiers = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                weightModifiers.getClass();
                if ((i2 & 17) != 16 || !composer2.getSkipping()) {
                    // The title text comes from R.string.content_epg_empty. It is drawn in the
                    // theme's titleLarge style with field i of data.
                    String emptyDataMessage = StringResources_androidKt.stringResource(R.string.content_epg_empty, composer2, 0);
                    ProvidableCompositionLocal requestFactory = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer2.consume(requestFactory)).getTitleLarge();

                    MaterialTextKt.materialText(emptyDataMessage, null, data.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, 65530, composer2, 0, 0);

                    // The description text is fetched through ComposeText.spacedString with 6f and
                    // the base modifier. It is drawn in bodyMedium with field j of data.
                    String addDescription = ComposeText.spacedString(6.0f, R.string.content_epg_add_description, composer2, composer2, modifier);
                    TextStyle textStyle2 = ((Typography) composer2.consume(requestFactory)).getBodyMedium();
                    MaterialTextKt.materialText(addDescription, null, data.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle2, 65530, composer2, 0, 0);
                    String addLabel = ComposeText.spacedString(20.0f, R.string.content_epg_add, composer2, composer2, modifier);
                    OwnTVIcon icon = OwnTVIcon.ADD;
                    // The add button shows the ADD icon and calls the same onAction as the mode-0
                    // glass button. Its label comes through spacedString with 20f.
                    TvComposeUtilsKt.button(addLabel, this.onAction, null, null, icon, false, false, null, false, composer2, 24576, 492);

                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

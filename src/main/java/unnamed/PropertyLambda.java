package unnamed;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus properties of the Live TV panes, by kind: 6 the channel column beside the category rail, 7
 * the search row. Neither is focused itself (a focus group hands the focus on to its children).
 */
public final class PropertyLambda implements Function1 {
    public final byte kind;

    public PropertyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(false);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The reorder sheet's content (CustomizeUi.ReorderSheet): CustomizeScreens.reorderSheetBody. The
 * first commit names it CustomizeSectionContent mode 1, a merged class that does not compile yet.
 */
public final class ReorderSheetContent implements Function2 {
    public final fd4 colors;
    public final int position;
    public final Function0 onDismiss;
    public final Function0 onMoveDown;
    public final Function0 onMoveUp;
    public final FocusRequester focusRequester;

    public ReorderSheetContent(fd4 colors, int position, Function0 onDismiss, Function0 onMoveDown, Function0 onMoveUp, FocusRequester focusRequester) {
        this.colors = colors;
        this.position = position;
        this.onDismiss = onDismiss;
        this.onMoveDown = onMoveDown;
        this.onMoveUp = onMoveUp;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CustomizeScreens.reorderSheetBody(colors, position, onDismiss, onMoveDown, onMoveUp, focusRequester, c, 0);
        }
        return Unit.INSTANCE;
    }
}

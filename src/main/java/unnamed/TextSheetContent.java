package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A confirm sheet's content (CustomizeUi.TextSheet): CustomizeScreens.textSheetBody. */
public final class TextSheetContent implements Function2 {
    public final fd4 colors;
    public final String title;
    public final String value;
    public final Function0 onDismiss;
    public final String hint;
    public final Function0 onConfirm;
    public final FocusRequester focusRequester;

    public TextSheetContent(fd4 colors, String title, String value, Function0 onDismiss, String hint, Function0 onConfirm, FocusRequester focusRequester) {
        this.colors = colors;
        this.title = title;
        this.value = value;
        this.onDismiss = onDismiss;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CustomizeScreens.textSheetBody(colors, title, value, onDismiss, hint, onConfirm, focusRequester, c, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus properties of a settings screen's root column (the first commit's ClickAction kind 24,
 * a one-argument lambda unlike that class's other kinds): focus entering the column goes to
 * [focusRequester], the screen's first row.
 */
public final class FocusEntryProperties implements Function1 {
    public final FocusRequester focusRequester;

    public FocusEntryProperties(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setEnter(direction -> focusRequester);
        return Unit.INSTANCE;
    }
}

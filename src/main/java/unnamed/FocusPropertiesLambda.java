package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus properties of the Live TV channel column: a focus group that is not focused itself
 * (BACK in the list, or RIGHT from the rail, would leave the focus on the bare column). It enters on
 * the selected channel's row, which carries listFocus (ChannelItemsLambda); selection and
 * previewFocus are kept for that routing.
 */
public final class FocusPropertiesLambda implements Function1 {
    public final State selection;
    public final FocusRequester listFocus;
    public final FocusRequester previewFocus;
    public final byte kind;

    public FocusPropertiesLambda(State selection, FocusRequester listFocus, FocusRequester previewFocus, byte kind) {
        this.selection = selection;
        this.listFocus = listFocus;
        this.previewFocus = previewFocus;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(false);
        // Entered from outside (RIGHT from the rail), the focus goes to the row that carries listFocus, once one is laid out.
        FocusRequester list = this.listFocus;
        ((FocusProperties) properties).setEnter(direction -> list.getFocusRequesterNodes$ui_release().isNotEmpty() ? list : FocusRequester.Companion.getDefault());
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus properties of the Live TV channel column: it stays focusable. The focus enters it on
 * the selected channel's row because that row carries listFocus (ChannelItemsLambda); selection,
 * listFocus and previewFocus are kept for that routing.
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
        ((FocusProperties) properties).setCanFocus(true);
        return Unit.INSTANCE;
    }
}

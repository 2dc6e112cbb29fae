package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search field took or lost the focus: in the compact layout, taking it hides the player's
 * on-screen controls (ChannelsViewModel.controlsVisibleState), which would cover the keyboard.
 */
public final class SearchFocusLambda implements Function1 {
    public final boolean compact;
    public final ChannelsViewModel viewModel;
    public final byte kind;

    public SearchFocusLambda(boolean compact, ChannelsViewModel viewModel, byte kind) {
        this.compact = compact;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        if (this.compact && ((FocusState) focusState).isFocused()) {
            this.viewModel.getControlsVisibleState().setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

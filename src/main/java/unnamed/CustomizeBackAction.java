package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The customise screen's Back (kind 2): a row being moved stops moving; an open category closes;
 * else the screen closes (onClose), the view model reading the lock again (Client.leave).
 */
public final class CustomizeBackAction implements Function0 {
    public final Client viewModel;
    public final Function0 onClose;
    public final State movingItem;
    public final State selectedChannel;
    public final byte kind;

    public CustomizeBackAction(Client viewModel, Function0 onClose, State movingItem, State selectedChannel, byte kind) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.movingItem = movingItem;
        this.selectedChannel = selectedChannel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (movingItem.getValue() != null) {
            viewModel.cancelMove();
        } else if (selectedChannel.getValue() != null) {
            viewModel.clearSelection();
        } else {
            viewModel.leave();
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}

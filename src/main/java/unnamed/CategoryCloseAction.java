package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back from an open category's channels (CustomizeUi.CustomizeScreen, kind 4): back to the list.
 * The first commit names it ViewModelCallback, a name the tree gives another class (a channels
 * view model lookup, ChannelsViewModelTasks.kt).
 */
public final class CategoryCloseAction implements Function0 {
    public final Client viewModel;
    public final byte kind;

    public CategoryCloseAction(Client viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.clearSelection();
        return Unit.INSTANCE;
    }
}

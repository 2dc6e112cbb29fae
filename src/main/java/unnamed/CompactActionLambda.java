package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MENU on a category rail row: in the compact layout it goes back to all channels (AllSection) and
 * clears the search; in the full layout it does nothing.
 */
public final class CompactActionLambda implements Function0 {
    public final boolean compact;
    public final ChannelsViewModel viewModel;
    public final byte kind;

    public CompactActionLambda(boolean compact, ChannelsViewModel viewModel, byte kind) {
        this.compact = compact;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.compact) {
            this.viewModel.setSelectedSection(AllSection.INSTANCE);
            this.viewModel.setSearchQuery("");
        }
        return Unit.INSTANCE;
    }
}

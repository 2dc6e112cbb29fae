package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selects the Live TV category at an index (ChannelsViewModel.setSelectedSection with its section):
 * kind 0 for a key jump in the rail, which leaves an already selected section alone; kind 1 for
 * ENTER on a rail row. An index outside the list does nothing.
 */
public final class CategoryActionLambda implements Function1 {
    public final MutableState categories;
    public final ChannelsViewModel viewModel;
    public final byte kind;

    public CategoryActionLambda(MutableState categories, ChannelsViewModel viewModel, byte kind) {
        this.categories = categories;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        List entries = (List) this.categories.getValue();
        if (index >= 0 && index < entries.size()) {
            ChannelSection section = (ChannelSection) ((LiveCategory) entries.get(index)).kind;
            if (this.kind != 0 || !section.equals(this.viewModel.getSelectedSection().getValue())) {
                this.viewModel.setSelectedSection(section);
            }
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The category rail's focus handler (MoviesContent): the rail entry at the focused index is
 * remembered, its index in focusedIndex and its filter in focusedFilter (null past the end).
 */
public final class MoviesLambda implements Function1 {
    public final MutableState entries;
    public final MutableState focusedIndex;
    public final MutableState focusedFilter;
    public final byte tag;

    public MoviesLambda(MutableState entries, MutableState focusedIndex, MutableState focusedFilter, byte tag) {
        this.entries = entries;
        this.focusedIndex = focusedIndex;
        this.focusedFilter = focusedFilter;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Integer) index).intValue();
        FilterOption option = (FilterOption) kotlin.collections.CollectionsKt.getOrNull((List) entries.getValue(), i);
        focusedIndex.setValue(i);
        focusedFilter.setValue(option != null ? option.filter : null);
        return Unit.INSTANCE;
    }
}

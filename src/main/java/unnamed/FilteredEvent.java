package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;

/** Delegates every call to the wrapped {@link SequenceableLoader} and keeps an immutable copy of the given list. */
public final class FilteredEvent implements SequenceableLoader {
    /**
     * All five SequenceableLoader methods forward unchanged to this instance.
     */
    public final SequenceableLoader events;
    public final ImmutableList items;

    public FilteredEvent(SequenceableLoader events, List items) {
        super();
        this.events = events;
        // The list is copied, so later changes to the caller's list are not seen through items.
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public final boolean continueLoading(LoadingInfo stateKey) {
        return this.events.continueLoading(stateKey);
    }

    @Override
    public final void reevaluateBuffer(long pos) {
        this.events.reevaluateBuffer(pos);
    }

    @Override
    public final boolean isLoading() {
        return this.events.isLoading();
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.events.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.events.getNextLoadPositionUs();
    }
}

package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Delegates every call to the wrapped {@link Event} and keeps an immutable copy of the given list. */
public final class FilteredEvent implements Event {
    /**
     * All five Event methods forward unchanged to this instance.
     */
    public final Event events;
    public final ImmutableList items;

    public FilteredEvent(Event events, List items) {
        super();
        this.events = events;
        // The list is copied, so later changes to the caller's list are not seen through items.
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public final boolean accepts(StateKey stateKey) {
        return this.events.accepts(stateKey);
    }

    @Override
    public final void seekTo(long pos) {
        this.events.seekTo(pos);
    }

    @Override
    public final boolean isPlaying() {
        return this.events.isPlaying();
    }

    @Override
    public final long getDuration() {
        return this.events.getDuration();
    }

    @Override
    public final long getPosition() {
        return this.events.getPosition();
    }
}

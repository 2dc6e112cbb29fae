/*
 * Holds at most one event as observable state. update stores an EventState only while the cell is
 * null, so later updates are dropped until clear resets it.
 */
package unnamed;

public final class EventStateHolder {
    public final MutableStateCell mutableState = FlowUtils.mutableOf(null);
    public final ObservableState state = CursorColumns.readOnly(mutableState);

    public final void clear() {
        mutableState.set(null);
    }

    public final ObservableState getState() {
        return state;
    }

    public final void update(EventInfo info) {
        String name = info.name;
        long start = info.start;
        long end = info.end;
        EventState event = new EventState(start, end, name);
        mutableState.compareAndSet(null, event);
    }
}

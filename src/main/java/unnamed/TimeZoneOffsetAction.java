package unnamed;

import java.util.List;
import java.util.TimeZone;

public final class TimeZoneOffsetAction implements ValueSupplier2 {
    public final Action callback;
    public final long timestampMillis;
    public final TimeZone timeZone;
    public final MutableState stateHolder;

    public TimeZoneOffsetAction(Action action, long j, TimeZone timeZone, MutableState state) {
        this.callback = action;
        this.timestampMillis = j;
        this.timeZone = timeZone;
        this.stateHolder = state;
    }

    @Override
    public final Object get() {
        List list = CalendarUtils.DEFAULT_INTERVALS_SECONDS;
        // The state must hold a non-null OffsetMode, or getClass throws.
        OffsetMode offsetMode = (OffsetMode) this.stateHolder.getValue();
        this.timeZone.getClass();
        offsetMode.getClass();
        // seconds between the timestamp and the computed reference point
        Integer valueOf = (int) ((this.timestampMillis - CalendarUtils.startOfDayMillis(offsetMode, this.timestampMillis, this.timeZone)) / 1000);
        this.callback.accept(valueOf);
        return Unit.INSTANCE;
    }
}

/*
 * No-argument action that works out how many whole seconds the captured timestamp lies past the
 * point that CalendarUtils.startOfDayMillis returns for the current DayTimeOffset and time zone.
 * It then passes that count to the callback and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TimeZoneOffsetAction implements Function0 {
    public final Function1 callback;
    public final long timestampMillis;
    public final TimeZone timeZone;
    public final MutableState stateHolder;

    public TimeZoneOffsetAction(Function1 action, long j, TimeZone timeZone, MutableState state) {
        this.callback = action;
        this.timestampMillis = j;
        this.timeZone = timeZone;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        List list = CalendarUtils.DEFAULT_INTERVALS_SECONDS;
        // The state must hold a non-null DayTimeOffset, or getClass throws.
        DayTimeOffset offsetMode = (DayTimeOffset) this.stateHolder.getValue();
        // Both the time zone and the state value are checked for null before any calculation.
        this.timeZone.getClass();
        offsetMode.getClass();
        // seconds between the timestamp and the computed reference point
        Integer valueOf = (int) ((this.timestampMillis - CalendarUtils.startOfDayMillis(offsetMode, this.timestampMillis, this.timeZone)) / 1000);
        // For example, a reference point 90,500 ms before the timestamp gives 90, because integer
        // division truncates and the long result is then narrowed to int.
        this.callback.invoke(valueOf);
        return Unit.INSTANCE;
    }
}

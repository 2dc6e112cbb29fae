/*
 * Composition callback that calls ClockTitleRow again with the three stored strings and three
 * stored longs. The incoming changed value is unboxed but not used; the stored flags go through
 * ContextChecks.j0 instead.
 */
package unnamed;

public final class ThemeAction implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final int flags;

    public ThemeAction(String first, String second, String third, long timeA, long timeB, long timeC, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.flags = flags;
    }

    @Override
    public final Object l(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        ((Integer) changedArg).intValue();

        // Bit 1 is always set before j0, e.g. flags 6 becomes 7, and 7 stays 7.
        int updatedChanged = ContextChecks.j0(this.flags | 1);

        TvComposeUtilsKt.ClockTitleRow(this.first, this.second, this.third, this.timeA, this.timeB, this.timeC, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

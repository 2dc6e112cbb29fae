/*
 * Fixed holder implementing cm3: a returns columns, b returns rows, c the extras map and f the
 * payload function passed to the constructor, while d does nothing. Note that a and b return the
 * two ints in the opposite order to the constructor's parameters.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SourceHolder implements cm3 {
    public final int columns;
    public final Map extras;
    public final Function1 payload;
    public final int rows;

    public SourceHolder(int rows, int columns, Map extras, Function1 payload) {
        this.rows = rows;
        this.columns = columns;
        this.extras = extras;
        this.payload = payload;
    }

    @Override
    public final int a() {
        return this.columns;
    }

    @Override
    public final Map c() {
        return this.extras;
    }

    @Override
    public final Function1 f() {
        return this.payload;
    }

    @Override
    public final int b() {
        return this.rows;
    }

    @Override
    public final void d() {
    }
}

package unnamed;

import java.util.Map;

/**
 * Fixed values. a returns columns, b returns rows, and d does nothing.
 */
public final class SourceHolder implements cm3 {
    public final int columns;
    public final Map extras;
    public final j42 payload;
    public final int rows;

    public SourceHolder(int rows, int columns, Map extras, j42 payload) {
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
    public final j42 f() {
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

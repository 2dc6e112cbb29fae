/*
 * Applies one step to state: when state.a holds a set, it wraps it, creates state.i on first use,
 * files the wrapper under the scope from argument 0 and queues a w52 for it with -1.
 */
package unnamed;

import java.util.Set;

public final class gb4 extends ub4 {
    public static final gb4 c = new gb4(0, 1, 1);

    @Override
    public final void a(fb0 arguments, ng target, na6 table, v95 state, vb4 context) {
        i65 scope = (i65) arguments.c(0);
        Set set = state.a;
        if (set != null) {
            wm4 wrapper = new wm4(set);
            r14 map = state.i;
            if (map == null) {
                long[] emptyLongs = cg5.a;
                map = new r14();
                state.i = map;
            }
            map.m(scope, wrapper);
            state.e.b(new w52(wrapper, -1));
        }
    }

    public gb4(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

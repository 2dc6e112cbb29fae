/*
 * Holds two objects and a kind byte that picks how a(float) maps a value. Kind 0 forwards to the
 * delegate ch5, and any other kind runs the value through a xh5 and the owner wh5. The static
 * helper reads an a03 owner's tz2 list to find an item's offset, and estimates it for indexes
 * outside that list.
 */
package unnamed;

import java.util.List;

public final class FlingAnimation implements ch5 {
    public final Object delegate;
    public final Object owner;

    public FlingAnimation(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj2;
        this.delegate = obj;
    }

    public final byte kind;

    @Override
    public final float a(float f) {
        Object obj = this.delegate;
        switch (this.kind) {
            case 0:
                return ((ch5) obj).a(f);
            default:
                xh5 scrollLogic = (xh5) obj;
                // A nonzero input while h.a() yields false throws tv1. A zero input skips this
                // check.
                if (Math.abs(f) != 0.0f && !((Boolean) scrollLogic.h.a()).booleanValue()) {
                    throw new tv1("The fling animation was cancelled", (byte) 0);
                }
                return scrollLogic.e(scrollLogic.h(((wh5) this.owner).a(scrollLogic.f(scrollLogic.i(f)), 2)));
        }
    }

    public int c() {
        // c() yields the a field of the tz2 that jb0.w0 picks from list l, or 0 when that is null.
        tz2 tz2Var = (tz2) jb0.w0(((a03) this.owner).j().l);
        if (tz2Var != null) {
            return tz2Var.a;
        }
        return 0;
    }

    public static int computeItemOffset(FlingAnimation uz, int i) {
        a03 state = (a03) uz.owner;
        sz2 j = state.j();
        if (j.l.isEmpty()) {
            return 0;
        }
        int h = state.h();
        // Indexes past c() or before h() are estimated: with h() at 4 and i = 10, the result is 6
        // * Z(j) - i().
        if (i > uz.c() || h > i) {
            return (i - state.h()) * wq2.Z(j) - state.i();
        }
        List items = j.l;
        int size = items.size();
        tz2 found = null;
        for (int index = 0; index < size; index++) {
            tz2 tz2Var = (tz2) items.get(index);
            if (tz2Var.a == i) {
                found = tz2Var;
                break;
            }
        }
        return found != null ? found.l : 0;
    }
}

/*
 * Packs a target, a payload and a byte value into a Runnable whose run() makes one of four calls
 * chosen by variant. The two constructors differ only in parameter order, and both narrow value to
 * a byte, so 300 is stored as 44 and 200 as -56.
 */
package unnamed;

import android.util.Pair;

public final class DeferredCall implements Runnable {
    // Selects which callback run() delivers.
    public final byte variant;
    public final Object target;
    public final byte value;
    public final Object payload;

    public DeferredCall(Object target, Object payload, int value, byte variant) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
        this.value = (byte) value;
    }

    public DeferredCall(Object target, int value, Object payload, byte variant) {
        this.variant = variant;
        this.target = target;
        this.value = (byte) value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Variants 0 to 2 each expect their own target and payload types, and any other byte takes
        // the default; a mismatched cast fails only when run() executes, not at construction.
        switch (this.variant) {
            case 0:
                ((g15) ((g51) this.target).d).i(this.value, this.payload);
                break;
            case 1: {
                nc1 dispatcher = (nc1) this.target;
                ((oc1) this.payload).o(dispatcher.a, dispatcher.b, this.value);
                break;
            }
            case 2: {
                bp3 owner = (bp3) this.target;
                Pair pair = (Pair) this.payload;
                owner.b.i.o((Integer) pair.first, (oo3) pair.second, this.value);
                break;
            }
            default:
                ((i4) this.target).i(this.value, this.payload);
                break;
        }
    }
}

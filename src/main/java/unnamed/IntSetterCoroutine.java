/*
 * Suspend lambda that stores an int offset on a target chosen by kind. Kind 0 updates a
 * PlayerSession and reapplies the offset when it changed; any other kind writes it to an
 * MpvPlayer. l builds a fresh instance through x, runs its body z at once and returns id7.a.
 */
package unnamed;

public final class IntSetterCoroutine extends qr6 implements x42 {
    public int index;
    public final byte kind;
    public final Object target;

    public IntSetterCoroutine(byte kind, an0 continuation, Object target) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte kind = this.kind;
        id7 unit = id7.a;
        int intValue = ((Number) obj).intValue();
        an0 continuation = (an0) obj2;
        switch (kind) {
            case 0:
                {
                    ((IntSetterCoroutine) x(continuation, intValue)).z(unit);
                    return unit;
                }
            default:
                {
                    ((IntSetterCoroutine) x(continuation, intValue)).z(unit);
                    return unit;
                }
        }
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // x carries the int argument into the new instance's index; every kind other
                    // than 0 is rebuilt as kind 1.
                    IntSetterCoroutine coroutine = new IntSetterCoroutine((byte) 0, continuation, (PlayerSession) target);
                    coroutine.index = ((Number) obj).intValue();
                    return coroutine;
                }
            default:
                {
                    IntSetterCoroutine coroutine = new IntSetterCoroutine((byte) 1, continuation, (MpvPlayer) target);
                    coroutine.index = ((Number) obj).intValue();
                    return coroutine;
                }
        }
    }

    @Override
    public final Object z(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Holds the incoming offset. changed is computed before the store, so a
                    // session already at 4 that receives 4 skips applyOffset.
                    int previousOffset = this.index;
                    wb7.a0(obj);
                    boolean changed = ((PlayerSession) this.target).offset != previousOffset;
                    ((PlayerSession) this.target).offset = previousOffset;
                    if (changed) {
                        PlayerSession session = (PlayerSession) this.target;
                        // applyOffset runs only when the offset changed and the session has an
                        // active item.
                        if (session.activeItem != null) {
                            session.applyOffset();
                        }
                    }
                    return id7.a;
                }
            default:
                {
                    int i2 = this.index;
                    wb7.a0(obj);
                    ((MpvPlayer) this.target).offset = i2;
                    return id7.a;
                }
        }
    }
}

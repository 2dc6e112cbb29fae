package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IntSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the int argument from l into the coroutine copy that x builds.
     */
    public int index;
    public final byte kind;
    public final Object target;

    public IntSetterCoroutine(byte kind, Continuation continuation, Object target) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    ((IntSetterCoroutine) create(intValue, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((IntSetterCoroutine) create(intValue, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 builds kind 1, with target as an MpvPlayer.
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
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
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                {
                    int previousOffset = this.index;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // The offset is always stored; it is reapplied only when it has changed and an
                    // item is active.
                    boolean changed = ((PlayerSession) this.target).offset != previousOffset;
                    ((PlayerSession) this.target).offset = previousOffset;
                    // Setting the same offset again does not call applyOffset.
                    if (changed) {
                        PlayerSession session = (PlayerSession) this.target;
                        if (session.activeItem != null) {
                            session.applyOffset();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 stores the offset with no change check and no reapply.
                    int i2 = this.index;
                    kotlin.ResultKt.throwOnFailure(obj);
                    ((MpvPlayer) this.target).offset = i2;
                    return Unit.INSTANCE;
                }
        }
    }
}

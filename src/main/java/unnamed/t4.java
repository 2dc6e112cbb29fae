package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A screen's back key (kind 24: the DNS screen): calls the screen's onBack. */
public final class t4 implements Function0 {
    public final byte kind;
    public final Function0 onBack;

    public t4(Function0 onBack, byte kind) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}

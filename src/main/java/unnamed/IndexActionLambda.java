package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the index it was built with (kind 1: the selected category of the rail). */
public final class IndexActionLambda implements Function0 {
    public final int index;
    public final byte kind;

    public IndexActionLambda(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.index);
    }
}

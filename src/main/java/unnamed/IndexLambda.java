package unnamed;

import kotlin.jvm.functions.Function0;

/** A captured index given as a function (the rail's selected category, MoviesContent). */
public final class IndexLambda implements Function0 {
    public final int index;
    public final byte tag;

    public IndexLambda(int index, byte tag) {
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return index;
    }
}

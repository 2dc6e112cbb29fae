/*
 * A zero-argument Kotlin function whose invoke always returns Boolean.TRUE; INSTANCE is one shared
 * copy built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlwaysTrueLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrueLambda(int arity) {
        super(arity);
    }
}

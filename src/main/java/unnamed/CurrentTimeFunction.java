/*
 * A Kotlin function reference that returns System.currentTimeMillis() boxed as a Long, shared
 * through the single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 matches Function0, and the name and JVM signature describe the referenced static
     * method.
     */
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

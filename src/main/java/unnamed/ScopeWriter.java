package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Static holder. register keeps the process-wide callback OwnTVApp installs at start
 * (ComposableLambdaSlot 29); nothing in the tree calls it yet.
 */
public final class ScopeWriter {
    public static volatile Function1 registered;

    private ScopeWriter() {
    }

    public static void register(Function1 callback) {
        registered = callback;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The array factory that combine hands to kotlinx's combineInternal: it gives null, so
 * combineInternal makes the value array itself (kotlinx's private nullArrayFactory).
 */
public final class DispatchHolder {
    public static final Function0 UNCONFINED = () -> null;

    private DispatchHolder() {
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adds keyed get and flush to the zs2 and Function1 contracts.
 */
public interface KeyedStore extends zs2, Function1 {

    Object get(Object obj);

    void flush();
}

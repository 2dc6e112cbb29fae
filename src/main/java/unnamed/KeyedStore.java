package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adds keyed get and flush to the KProperty and Function1 contracts.
 */
public interface KeyedStore extends kotlin.reflect.KProperty, Function1 {

    Object get(Object obj);

    void flush();
}

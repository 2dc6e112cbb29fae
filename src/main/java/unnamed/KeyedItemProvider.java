/*
 * Abstract three-argument function type with no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class KeyedItemProvider implements Function3 {
}

/*
 * Kotlin function type that takes five arguments and returns one result.
 */
package unnamed;

import kotlin.Function;

public interface Function5 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}

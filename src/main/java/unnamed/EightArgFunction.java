/*
 * Declares a Kotlin function type of eight arguments, the last typed as Number.
 */
package unnamed;

import kotlin.Function;

public interface EightArgFunction extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Number eighth);
}

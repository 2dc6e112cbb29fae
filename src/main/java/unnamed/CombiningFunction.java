/*
 * Declares a function type that takes six arguments and returns one result.
 */
package unnamed;

import kotlin.Function;

public interface CombiningFunction extends Function {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}

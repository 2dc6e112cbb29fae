package unnamed;

import kotlin.Function;

/**
 * The copies' name for Kotlin's FunctionAdapter: a functional-interface object that wraps a
 * Kotlin function and is equal to another wrapping the same function.
 */
public interface DelegateHolder {
    Function getDelegate();
}

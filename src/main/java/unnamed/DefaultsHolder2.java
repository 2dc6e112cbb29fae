/*
 * Exposes a main coroutine dispatcher as a static field, assigned once from dj3.a when the class
 * is initialized.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher defaults;

    static {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultValues.defaultSpacing;
        defaults = dj3.a;
    }
}

package unnamed;

public abstract class DefaultValues {

    /**
     * Shared defaults, each a single instance.
     */
    public static final DefaultDispatcher defaultSpacing =
            DefaultDispatcher.instance;

    public static final DefaultShape defaultShape = DefaultShape.instance;

    /** The shared scheduler for app-wide coroutines: kotlinx.coroutines' Dispatchers.Default. */
    public static final kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
}

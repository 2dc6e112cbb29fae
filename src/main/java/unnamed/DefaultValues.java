package unnamed;

public abstract class DefaultValues {

    /**
     * Shared defaults, each a single instance.
     * These are kotlinx.coroutines' Dispatchers: defaultSpacing is Dispatchers.Default and
     * defaultShape is Dispatchers.IO.
     */
    public static final kotlinx.coroutines.CoroutineDispatcher defaultSpacing =
            kotlinx.coroutines.Dispatchers.getDefault();

    public static final kotlinx.coroutines.CoroutineDispatcher defaultShape = kotlinx.coroutines.Dispatchers.getIO();

    /** The shared scheduler for app-wide coroutines: kotlinx.coroutines' Dispatchers.Default. */
    public static final kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
}

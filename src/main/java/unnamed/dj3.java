package unnamed;

/**
 * R8's name for kotlinx.coroutines' MainDispatcherLoader: a is the loaded main dispatcher
 * (Dispatchers.getMain()).
 */
public final class dj3 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private dj3() {
    }
}

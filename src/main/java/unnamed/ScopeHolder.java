/*
 * Holds Compose's main AndroidUiDispatcher context, read once at class load.
 */
package unnamed;

public abstract class ScopeHolder {
    public static final kotlin.coroutines.CoroutineContext scope = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
}

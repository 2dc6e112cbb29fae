/*
 * Holds one process-wide coroutine scope, built once when the class loads, and a helper that
 * returns a view model's scope.
 */
package unnamed;

public abstract class CoroutineScopes {
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        kotlinx.coroutines.CompletableJob job = ExceptionHandlerFactory.newJob();
        kotlinx.coroutines.Dispatchers defaultDispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The scope joins a job from ExceptionHandlerFactory.newJob with the IO dispatcher, so its
        // coroutines run on IO threads.
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DelayKt.plus(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /** The view model's own scope (viewModelScope), cancelled when the view model is cleared. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}

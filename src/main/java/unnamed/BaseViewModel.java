package unnamed;

/**
 * The base of the app's plain view models (LanguageViewModel, MediaViewModel, ...): an androidx
 * ViewModel, whose viewModelScope their coroutines run in (CoroutineScopes.scopeOf).
 */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}

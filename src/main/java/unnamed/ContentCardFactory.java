/*
 * Supplies a ViewModel factory whose create ignores the requested class and extras and always
 * returns a new EntryCache.
 */
package unnamed;

public final class ContentCardFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @Override
    public final androidx.lifecycle.ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return new EntryCache();
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: a(composer) is the
 * composition's ViewModelStoreOwner, or null when none is provided (callers then fail with
 * "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner").
 */
public final class of3 {
    private of3() {
    }

    public static androidx.lifecycle.ViewModelStoreOwner a(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}

package unnamed;

import android.content.Context;

import org.koin.core.scope.Scope;

/**
 * Static helper of the app's Koin definitions: requireContext is koin-android's androidContext(),
 * the Android context registered with Koin; it throws when none was registered.
 */
public final class EmptyBase {
    private EmptyBase() {
    }

    public static Context requireContext(Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
    }
}

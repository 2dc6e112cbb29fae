package unnamed;

import android.content.Context;

import org.koin.core.scope.Scope;

/**
 * Static helpers for the app's Koin definitions.
 */
public final class AppSupport {
    private AppSupport() {
    }

    /** The Android context registered with Koin (koin-android's androidContext()). */
    public static Context resolveContext(Scope scope) {
        return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
    }
}

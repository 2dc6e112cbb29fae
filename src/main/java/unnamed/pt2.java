package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for koin-compose's currentKoinScope(): a(composer) is the Koin scope of the composition
 * (LocalKoinScope, else the global Koin's root scope).
 */
public final class pt2 {
    private pt2() {
    }

    public static org.koin.core.scope.Scope a(Composer composer) {
        return org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8-merged holder; g(id, composer) is Compose's stringResource(id). Its other members are not
 * settled (f is an unrelated text-style helper of the same merged class).
 */
public final class hm6 {
    private hm6() {
    }

    public static String g(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}

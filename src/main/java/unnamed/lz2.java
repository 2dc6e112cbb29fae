package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * R8's name for LazyListScope's default-argument entry points as the app's callers use them, with
 * Kotlin's default mask last: X is item(key, contentType, content) (bit 1 key, bit 2 contentType
 * default to null), Z is items(count, key, contentType, itemContent) (bit 2 key, bit 4 contentType
 * default to null).
 */
public final class lz2 {
    private lz2() {
    }

    public static void X(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void Z(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, null, itemContent);
    }
}

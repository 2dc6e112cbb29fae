package unnamed;

import java.util.Set;

/**
 * R8-merged static helpers under the name their callers use; only the members called from
 * compiled code are written.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Whether the id set ids (boxed Longs) holds id. */
    public static boolean containsId(long id, Set ids) {
        return ids.contains(Long.valueOf(id));
    }
}

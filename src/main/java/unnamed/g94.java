package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Holds a UUID, an or7 and a LinkedHashSet, whose iteration follows insertion order.
 */
public final class g94 {

    public final UUID a;
    public final or7 b;

    public final LinkedHashSet c;

    public g94(UUID a, or7 b, LinkedHashSet c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds a UUID, an WorkSpec and a LinkedHashSet, whose iteration follows insertion order.
 */
public final class g94 {

    public final UUID a;
    public final WorkSpec b;

    public final LinkedHashSet c;

    public g94(UUID a, WorkSpec b, LinkedHashSet c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

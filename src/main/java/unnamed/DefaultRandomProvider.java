package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The platform's per-thread random (ThreadLocalRandom.current()), used from API level 34. */
public final class DefaultRandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}

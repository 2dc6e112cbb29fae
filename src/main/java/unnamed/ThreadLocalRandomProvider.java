/*
 * RandomSource whose getRandom returns the Random held by a ThreadLocalFormat, throwing
 * NullPointerException if that holder yields null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSource {
    public final ThreadLocalFormat localRandom = new ThreadLocalFormat((byte) 1);

    @Override
    public final Random getRandom() {
        final Object random = this.localRandom.get();
        random.getClass();
        return (Random) random;
    }
}

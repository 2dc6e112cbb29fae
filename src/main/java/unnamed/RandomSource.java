package unnamed;

import java.util.Random;

/**
 * A Kotlin Random backed by a java.util.Random that subclasses supply (the stdlib's
 * AbstractPlatformRandom, whose getImpl is getRandom here).
 */
public abstract class RandomSource extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public final Random getImpl() {
        return getRandom();
    }
}

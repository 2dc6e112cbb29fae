/*
 * Class loading sets DEFAULT_SIZE to zero and calls Presets.applyDefaults once.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 0;
        Presets.applyDefaults(0, 0, 0, 0, 5);
    }
}

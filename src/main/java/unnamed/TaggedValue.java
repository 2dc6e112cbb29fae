/*
 * Immutable string id and int index, plus two shared keys: 0 and 1 written in base 36.
 */
package unnamed;

/** A tagged {@code int} value. */
public final class TaggedValue {
    public static final String keyFirst = Integer.toString(0, Character.MAX_RADIX);
    public static final String keySecond = Integer.toString(1, Character.MAX_RADIX);

    public final String id;
    public final int index;

    public TaggedValue(String id, int index) {
        this.id = id;
        this.index = index;
    }
}

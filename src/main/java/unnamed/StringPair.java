/*
 * Pairs a required key, rejected when null, with a value that may be null.
 */
package unnamed;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        super();

        key.getClass();
        this.key = key;
        this.value = value;
    }
}

/*
 * Holds one DataSource reference, set at construction and never reassigned.
 */
package unnamed;

public final class ValueHolder4 {

    public final DataSource source;

    public ValueHolder4(DataSource source) {
        this.source = source;
    }
}

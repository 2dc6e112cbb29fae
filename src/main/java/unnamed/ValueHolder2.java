/*
 * Pairs a fixed int value with a mutable flag that starts false.
 */
package unnamed;

public final class ValueHolder2 {
    public final int value;
    public boolean flag;

    public ValueHolder2(int value) {
        this.value = value;
    }
}

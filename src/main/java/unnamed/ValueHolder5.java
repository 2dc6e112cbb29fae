/*
 * Holds a single DriverHandle in a final field set at construction.
 */
package unnamed;

public final class ValueHolder5 {
    public final DriverHandle value;

    public ValueHolder5(DriverHandle driverHandle) {
        this.value = driverHandle;
    }
}

/*
 * Holds a zero default constant; loading the class makes one logger tag call.
 */
package unnamed;

public abstract class BatteryTracker {
    public static final int DEFAULT_VALUE = 0;

    static {
        androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
    }
}

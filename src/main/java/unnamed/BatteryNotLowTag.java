/*
 * Class initialization sets index to zero and requests a WorkManager log tag for battery tracking.
 */
package unnamed;

public abstract class BatteryNotLowTag {
    public static final int index;

    static {
        index = 0;
        androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}

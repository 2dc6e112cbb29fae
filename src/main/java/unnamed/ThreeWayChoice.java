/*
 * Three shared instances, primary, secondary and tertiary, none with fields of its own.
 */
package unnamed;

public final class ThreeWayChoice extends PlayerUtils {
    public static final ThreeWayChoice primary = new ThreeWayChoice();
    public static final ThreeWayChoice secondary = new ThreeWayChoice();
    public static final ThreeWayChoice tertiary = new ThreeWayChoice();
}

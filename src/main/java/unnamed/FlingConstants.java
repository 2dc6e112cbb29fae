/*
 * Static fling constants: the platform scroll friction, an inflexion exponent equal to ln(0.78) /
 * ln(0.9), and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction;
    public static final double inflexion;
    public static final double inflexionMinusOne;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        // This is log base 0.9 of 0.78, about 2.358, which makes inflexionMinusOne about 1.358.
        double log = Math.log(0.78d) / Math.log(0.9d);
        inflexion = log;
        inflexionMinusOne = log - 1.0d;
    }
}

package unnamed;

/**
 * Static helper holder (members merged from several places). So far it holds the CAM16 colour
 * constants that ViewingConditions reads; callers' other members are added as they are needed.
 */
public final class EmptyState3 {
    /** The D65 white point in XYZ, Y scaled to 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 RGB (cone response) matrix. */
    public static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private EmptyState3() {
    }

    /** Relative luminance Y (0..100) of L* 50, the default background of the viewing conditions. */
    public static float adaptingLuminanceBase() {
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double y = ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
        return (float) (y * 100.0);
    }
}

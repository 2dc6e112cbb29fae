/*
 * Color appearance viewing conditions. The static block derives one SRGB instance from
 * EmptyState3's white point, matrix and luminance base, and the constructor stores the ten derived
 * values exactly as passed.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions SRGB;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float chromaticInduction;
    public final float lightnessInduction;
    public final float surroundExponent;
    public final float discountingFactor;
    public final float[] whitePoint;
    public final float backgroundLightness;
    public final float nonlinearResponse;
    public final float flare;
    /**
     * whitePoint keeps the array reference it is given, so changes to that array are visible
     * through the field.
     */
    public ViewingConditions(float a, float b, float c, float d, float e, float f, float[] g, float h, float i, float j) {
        this.adaptingLuminance = a;
        this.achromaticResponse = b;
        this.chromaticInduction = c;
        this.lightnessInduction = d;
        this.surroundExponent = e;
        this.discountingFactor = f;
        this.whitePoint = g;
        this.backgroundLightness = h;
        this.nonlinearResponse = i;
        this.flare = j;
    }

    static {
        float[] white = EmptyState3.whitePoint;
        // Scales the base value by 63.66197723675813 / 100 to get the luminance used below.
        float luminance = (float) (EmptyState3.adaptingLuminanceBase() * 63.66197723675813 / 100.0);
        float[][] matrix = EmptyState3.matrix;
        float white0 = white[0];
        float[] row0 = matrix[0];
        float white1 = white[1];
        float white2 = white[2];
        // Each row of the matrix is multiplied by the white point, giving the red, green and blue
        // white responses.
        float redWhite = row0[0] * white0 + row0[1] * white1 + row0[2] * white2;
        float[] row1 = matrix[1];
        float greenWhite = row1[0] * white0 + row1[1] * white1 + row1[2] * white2;
        float[] row2 = matrix[2];
        float blueWhite = white0 * row2[0] + white1 * row2[1] + white2 * row2[2];
        // Computes degree = 1 - 0.2777778·exp((-L - 42) / 92). For example, L = 11.72 gives
        // exp(-0.584) ≈ 0.558 and a degree of about 0.845.
        float adaptationDegree = (1.0f - (float) Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = adaptationDegree;
        // Keeps the degree within 0..1 before it is used as a blend weight.
        if (degreeValue > 1.0) {
            adaptationDegree = 1.0f;
        } else if (degreeValue < 0.0) {
            adaptationDegree = 0.0f;
        }
        // Each channel blends 100/white with 1 by the degree: a degree of 1 gives 100/white and a
        // degree of 0 gives 1.
        float redDiscount = 100.0f / redWhite * adaptationDegree + 1.0f - adaptationDegree;
        float greenDiscount = 100.0f / greenWhite * adaptationDegree + 1.0f - adaptationDegree;
        float blueDiscount = 100.0f / blueWhite * adaptationDegree + 1.0f - adaptationDegree;
        float[] discounts = {redDiscount, greenDiscount, blueDiscount};
        // With k = 1/(5L + 1), the factor is 0.1·(1 - k⁴)²·cbrt(5L) + k⁴·L. For example, L = 0
        // gives k = 1 and a factor of 0.
        float k = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        float luminanceFactor = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        // The ratio is the base divided by white[1], exponentBase is sqrt(ratio) + 1.48, and
        // induction is 0.725 / ratio^0.2. For example, a ratio of 0.2 gives about 1.927 and 1.0.
        float backgroundRatio = EmptyState3.adaptingLuminanceBase() / white[1];
        double ratioValue = backgroundRatio;
        float exponentBase = (float) Math.sqrt(ratioValue) + 1.48f;
        float induction = 0.725f / (float) Math.pow(ratioValue, 0.2);
        // Each channel takes (discount·factor·white / 100)^0.42 and is then compressed to 400x /
        // (x + 27.13). For example, x = 1 gives about 14.22.
        float[] adaptedFactors = {(float) Math.pow(discounts[0] * luminanceFactor * redWhite / 100.0, 0.42),
                (float) Math.pow(discounts[1] * luminanceFactor * greenWhite / 100.0, 0.42),
                (float) Math.pow(discounts[2] * luminanceFactor * blueWhite / 100.0, 0.42)};
        float f2 = adaptedFactors[0];
        float f3 = adaptedFactors[1];
        float f4 = adaptedFactors[2];
        float[] adapted = {f2 * 400.0f / (f2 + 27.13f), f3 * 400.0f / (f3 + 27.13f), 400.0f * f4 / (f4 + 27.13f)};
        // The achromatic value is (2·red + green + 0.05·blue) multiplied by induction.
        float redGreenSum = adapted[0] * 2.0f + adapted[1];
        float achromatic = (adapted[2] * 0.05f + redGreenSum) * induction;
        // Stored in order: adaptingLuminance gets the ratio, achromaticResponse gets achromatic,
        // both induction fields get induction, the next two get 0.69 and 1.0, whitePoint gets the
        // discount array, backgroundLightness gets the factor, nonlinearResponse gets its fourth
        // root and flare gets exponentBase.
        SRGB = new ViewingConditions(backgroundRatio, achromatic, induction, induction, 0.69f, 1.0f, discounts,
                luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), exponentBase);
    }
}

/*
 * Immutable chromaticity pair x, y; toXyz scales it to XYZ with Y fixed at 1.
 */
package unnamed;

public final class WhitePoint {

  public final float x;
  public final float y;

  public WhitePoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

    public final float[] toXyz() {
      float x = this.x;
      float y = this.y;
      // Example: x 0.25 and y 0.5 give [0.5, 1, 0.5]; a y of 0 makes X and Z infinite or NaN.
      return new float[]{x / y, 1.0F, (1.0f - x - y) / y};
    }

  public final boolean equals(Object o) {
    boolean result = true;
    if (this != o) {
      if (!(o instanceof WhitePoint)) return false;

      WhitePoint that = (WhitePoint) o;

      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
      if (Float.compare(this.x, that.x) != 0)
        return false;
      if (Float.compare(this.y, that.y) != 0)
        return false;
    }

    return result;

  }

  public final int hashCode() {
    return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
  }

  public final String toString() {
    return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
  }
}

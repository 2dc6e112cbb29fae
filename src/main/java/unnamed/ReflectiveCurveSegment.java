/*
 * Immutable path command holding two control points, with value equality over its four
 * coordinates.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveSegment)) {
            return false;
        }
        ReflectiveCurveSegment path = (ReflectiveCurveSegment) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based Float.hashCode used in hashCode.
        if (Float.compare(this.x1, path.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, path.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, path.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, path.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(x1) times 31, lets FloatHashUtils.combine fold in y1 and then
        // x2, and adds Float.hashCode(y2) last.
        int hashCode = Float.hashCode(this.x1) * 31;
        int hashCode2 = FloatHashUtils.combine(this.y1, hashCode, 31);
        int hashCode3 = FloatHashUtils.combine(this.x2, hashCode2, 31);
        return Float.hashCode(this.y2) + hashCode3;
    }

    @Override
    public final String toString() {
        return MiscUtils.newFloatBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}

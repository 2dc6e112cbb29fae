/*
 * A mutable three-component float vector that plugs into FloatSampler by index: index 0 maps to
 * v1, 1 to v2 and 2 to v3. Reads outside that range return zero and writes outside it are dropped,
 * so callers can loop over getSize() indices without bounds checks. newVector and reset both
 * produce the all-zero vector.
 */
package unnamed;

public final class AnimationVector3D extends FloatSampler {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public float get(int index) {
        // Any index other than 0, 1 or 2 falls through to 0.0f; get(1) returns v2, get(5) or
        // get(-1) returns 0.0f.
        if (index != 0) {
            if (index != 1) {
                return index != 2 ? 0.0f : this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override
    public FloatSampler newVector() {
        // Returns a separate zero vector of the same kind, leaving this one's values untouched.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public void set(float value, int index) {
        // Indices outside 0..2 return without changing any component.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                }
                this.v3 = value;
                return;
            }
            this.v2 = value;
            return;
        }
        this.v1 = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only another AnimationVector3D can be equal, and then only when all three components
        // match under float ==.
        if (other instanceof AnimationVector3D) {
            AnimationVector3D that = (AnimationVector3D) other;
            return that.v1 == this.v1 && that.v2 == this.v2 && that.v3 == this.v3;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies v1's hash by 31, mixes it with v2 through HashMixer.mixFloat, then adds v3's
        // hash.
        return Float.hashCode(this.v3) + HashMixer.mixFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public String toString() {
        float v1 = this.v1;
        float v2 = this.v2;
        float v3 = this.v3;
        return StringBuilders.withFloats("AnimationVector3D: v1 = ", v1, ", v2 = ", v2, ", v3 = ").append(v3).toString();
    }
}

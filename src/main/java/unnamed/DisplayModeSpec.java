/*
 * Value type for a display mode, made of an id, a width, a height and a refresh rate. It has
 * field-wise equality and hashing and a ModeSpec(...) string form.
 */
package unnamed;

public final class DisplayModeSpec {
    public final int id;
    public final int width;
    public final int height;
    public final float hz;

    /**
     * The float comes first in the parameter list but is stored as hz; the three ints map to id,
     * width and height in order.
     */
    public DisplayModeSpec(float f, int i, int i2, int i3) {
        this.id = i;
        this.width = i2;
        this.height = i3;
        this.hz = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayModeSpec)) {
            return false;
        }
        DisplayModeSpec displayModeSpec = (DisplayModeSpec) obj;
        if (this.id != displayModeSpec.id || this.width != displayModeSpec.width || this.height != displayModeSpec.height) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.hz, displayModeSpec.hz) == 0;
    }

    public final int hashCode() {
        // Folds id, width and height with multiplier 31, then adds the hash of hz.
        return Float.hashCode(this.hz) + DataClassFormat.hash(this.height, DataClassFormat.hash(this.width, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String toString() {
        int i = this.id;
        int i2 = this.width;
        int i3 = this.height;
        float f = this.hz;
        // The printed label is ModeSpec, not the class name.
        StringBuilder m = DataClassFormat.start("ModeSpec(id=", i, ", width=", i2, ", height=");
        m.append(i3);
        m.append(", hz=");
        m.append(f);
        m.append(")");
        return m.toString();
    }
}

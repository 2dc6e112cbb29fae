/*
 * Value type pairing a DisplayModeSpec with a seamless flag, with equality, hashing and a
 * Chosen(...) string over both fields.
 */
package unnamed;

public final class ChosenSetting {

    public final DisplayModeSpec mode;
    public final boolean seamless;

    public ChosenSetting(DisplayModeSpec mode, boolean seamless) {
        this.mode = mode;
        this.seamless = seamless;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChosenSetting) {
                ChosenSetting that = (ChosenSetting) other;
                return this.mode.equals(that.mode) && this.seamless == that.seamless;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int modeHash = this.mode.hashCode();
        // 31 times the mode hash plus the flag hash, so objects equal by mode and flag hash alike;
        // a null mode throws here and in equals.
        return Boolean.hashCode(this.seamless) + (modeHash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Chosen(mode=");
        sb.append(this.mode);
        sb.append(", seamless=");
        sb.append(this.seamless);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * A value object wrapping an Android autofill type narrowed to a byte, with equality, hashing and
 * the text form all based on that byte.
 */
package unnamed;

public final class AutofillDataType {
    public final byte androidAutofillType;

    public AutofillDataType(int androidAutofillType) {
        // Narrowing keeps only the low 8 bits, so 257 is stored as 1 and compares equal to an
        // instance built from 1.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AutofillDataType) {
            byte otherType = ((AutofillDataType) obj).androidAutofillType;
            if (this.androidAutofillType == otherType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        byte b = this.androidAutofillType;
        return "AndroidContentDataType(androidAutofillType=" + b + ")";
    }
}

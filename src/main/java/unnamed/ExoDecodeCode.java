/*
 * ArchiveResult carrying a single code string. Two instances are equal when their codes are equal,
 * and the hash and text form come from the code alone.
 */
package unnamed;

public final class ExoDecodeCode implements ArchiveResult {
    public final String code;

    public ExoDecodeCode(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExoDecodeCode) {
                ExoDecodeCode yp = (ExoDecodeCode) obj;
                if (code.equals(yp.code)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Like equals, this dereferences code, so a null code throws NullPointerException.
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return "ExoDecode(code=" + code + ")";
    }
}

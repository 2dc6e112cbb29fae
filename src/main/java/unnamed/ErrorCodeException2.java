/*
 * IOException subclass that adds only an integer code, set at construction and read through
 * getCode.
 */
package unnamed;

import java.io.IOException;

/**
 * IOException carrying an error code.
 */
public final class ErrorCodeException2 extends IOException {
    public final int code;

    public ErrorCodeException2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

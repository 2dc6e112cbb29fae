/*
 * IOException that carries an integer error code alongside its message, read back through getCode.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException3 extends IOException {
    public final int code;

    public ErrorCodeException3(int i, String str) {
        super(str);
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}

package unnamed;

import java.io.IOException;

/** An I/O failure carrying a numeric error code. */
public final class ErrorCodeException extends IOException {
    public final int errorCode;

    /**
     * Only the code is kept; the exception has no message or cause.
     */
    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}

/*
 * IOException subclass whose only content is another IOException passed as its cause.
 */
package unnamed;

import java.io.IOException;

public final class IoExceptionWrapper extends IOException {
    public IoExceptionWrapper(IOException cause) {
        super(cause);
    }
}

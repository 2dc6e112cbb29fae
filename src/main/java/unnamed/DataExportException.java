/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DataExportException extends IOException {
    public DataExportException(String str) {
        super(str);
    }
}

/*
 * IOException carrying an int status code, which toUpdateState turns into DownloadHttpFailure.
 */
package unnamed;

import java.io.IOException;

public final class UpdateStatusException extends IOException {
    public final int code;

    public UpdateStatusException(int code) {
        super();
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

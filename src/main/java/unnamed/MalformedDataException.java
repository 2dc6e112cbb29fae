/*
 * IOException that carries two extra facts: whether the content itself is malformed, and a small
 * data-type code. getMessage appends both to the message. Static factories fix the common flag and
 * code combinations.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final byte dataType;

    public MalformedDataException(String str, Throwable th, boolean z, int i) {
        super(str, th);
        this.contentIsMalformed = z;
        this.dataType = (byte) i;
    }

    public static MalformedDataException createRecoverable(String str, Exception exc) {
        return new MalformedDataException(str, exc, true, 1);
    }

    /**
     * The malformed flag is the same as in createRecoverable. Only the data-type code differs, 4
     * instead of 1.
     */
    public static MalformedDataException createUnrecoverable(String str, Exception exc) {
        return new MalformedDataException(str, exc, true, 4);
    }

    public static MalformedDataException createWithoutCause(String str) {
        return new MalformedDataException(str, null, true, 8);
    }

    public static MalformedDataException createNotMalformed(String str) {
        return new MalformedDataException(str, null, false, 1);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // With the message "bad header" and the recoverable factory, the result is "bad header
        // {contentIsMalformed=true, dataType=1}". A null message drops the prefix and its space.
        StringBuilder sb = new StringBuilder(message != null ? message.concat(" ") : "");
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return sb.append(this.dataType).append("}").toString();
    }
}

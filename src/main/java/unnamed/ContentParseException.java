/*
 * Media3 DataSourceException subtype whose constructors pass the cause, the optional message and
 * the int code unchanged to the superclass.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class ContentParseException extends DataSourceException {
    public ContentParseException(Exception cause, int code) {
        super(cause, code);
    }

    public ContentParseException(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}

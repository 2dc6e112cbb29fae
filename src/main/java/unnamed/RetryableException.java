package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Passes the exception and the int to DataSourceException unchanged.
 */
public final class RetryableException extends DataSourceException {
    public RetryableException(Exception exc, int i) {
        super(exc, i);
    }
}

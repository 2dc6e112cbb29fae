package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Adds nothing to DataSourceException. It only lets callers tell this case apart by type.
 */
public final class WrappedLoadException extends DataSourceException {
    public WrappedLoadException(Exception exc, int i) {
        super(exc, i);
    }
}

package unnamed;

import java.io.IOException;

/**
 * Carries an IOException cause plus an integer code, both passed to DataSourceException.
 */
public final class IoFailureException extends androidx.media3.datasource.DataSourceException {
   public IoFailureException(String message, IOException cause, int code) {
      super(message, cause, code);
   }
}

package unnamed;

import java.io.IOException;

/**
 * Carries an IOException cause plus an integer code, both passed to pj2.
 */
public final class IoFailureException extends pj2 {
   public IoFailureException(String message, IOException cause, int code) {
      super(message, cause, code);
   }
}

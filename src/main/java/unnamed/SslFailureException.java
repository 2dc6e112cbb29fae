/*
 * SSLException subtype that carries a message and wraps another SSLException as its cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslFailureException extends SSLException {

  public SslFailureException(String message, SSLException exception) {
    super(message, exception);
  }
}

/*
 * IOException subclass built from a message; both constructors pass only the message to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class NetworkException extends IOException {

  public NetworkException(String message) {
    super(message);
  }

  public NetworkException(String message, int code) {
    super(message);
  }
}

/*
 * Exception for decoding failures, extending ZeroSettleException with message, message-and-cause,
 * and cause-only constructors.
 */
package unnamed;

public final class DecodingException extends ZeroSettleException {
 public DecodingException(String message) {
  super(message);
 }

 public DecodingException(String message, Throwable cause) {
  super(message, cause);
 }

 public DecodingException(Throwable cause) {
  super(cause);
 }
}

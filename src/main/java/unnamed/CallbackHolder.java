/*
 * Pairs a client id with the given action wrapped in a GestureDispatcher built with tag 2.
 */
package unnamed;

public final class CallbackHolder {
  public final String clientId;
  public final GestureDispatcher action;

  public CallbackHolder(String clientId, j42 action) {
    this.clientId = clientId;
    this.action = new GestureDispatcher(action, (byte) 2);
  }
}

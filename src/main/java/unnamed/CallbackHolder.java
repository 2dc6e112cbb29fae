package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
  public final String clientId;
  public final GestureDispatcher action;

  /**
   * The action is not kept as given; it is wrapped in GestureDispatcher variant 2.
   */
  public CallbackHolder(String clientId, Function1 action) {
    this.clientId = clientId;
    this.action = new GestureDispatcher(action, (byte) 2);
  }
}

/*
 * Turns a two-argument callback into a one-argument Boolean function. The other argument comes
 * from a SortOrderDefault pair: mode 0 passes the Boolean first with the pair's second value, and
 * any other mode passes the pair's first value with the Boolean second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackAdapter implements Function1 {

  public final byte mode;
  public final Function2 action;
  public final SortOrderDefault target;

  public BooleanCallbackAdapter(Function2 callback, SortOrderDefault episode,
      byte mode) {
    this.mode = mode;
    this.action = callback;
    this.target = episode;
  }

  @Override
  public final Object invoke(Object obj) {
    int mode = this.mode;
    Function2 action = this.action;
    SortOrderDefault episode = this.target;
    Boolean bool = (Boolean) obj;
    // Unboxing throws NullPointerException on a null argument before the callback runs.
    bool.booleanValue();
    Unit unit = Unit.INSTANCE;
    switch (mode) {
      case 0:
        action.invoke(bool, episode.second);
        break;
      default:
        action.invoke(episode.first, bool);
        break;
    }
    return unit;
  }
}

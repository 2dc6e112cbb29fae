package unnamed;

public final class BooleanCallbackAdapter implements j42 {

  public final byte mode;
  public final x42 action;
  public final SortOrderDefault target;

  public BooleanCallbackAdapter(x42 callback, SortOrderDefault episode,
      byte mode) {
    this.mode = mode;
    this.action = callback;
    this.target = episode;
  }

  @Override
  public final Object b(Object obj) {
    int mode = this.mode;
    x42 action = this.action;
    SortOrderDefault episode = this.target;
    Boolean bool = (Boolean) obj;
    // Unboxing throws NullPointerException on a null argument before the action runs.
    bool.booleanValue();
    id7 unit = id7.a;
    // Mode 0 replaces the first value with the boolean. Any other mode replaces the second.
    switch (mode) {
      case 0:
        action.l(bool, episode.second);
        break;
      default:
        action.l(episode.first, bool);
        break;
    }
    return unit;
  }
}

package unnamed;

public final class UnitHandler implements Flow3 {
  public static final UnitHandler INSTANCE = new UnitHandler();

  /**
   * Ignores both arguments and always returns id7.a.
   */
  @Override
  public final Object handle(Continuation2 sessionCache, an0 continuation) {
    return id7.a;
  }
}

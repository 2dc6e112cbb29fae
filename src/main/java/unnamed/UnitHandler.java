package unnamed;

public final class UnitHandler implements Flow3 {
  public static final UnitHandler INSTANCE = new UnitHandler();

  /**
   * Ignores both arguments and always returns Unit: the flow emits nothing.
   */
  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector sessionCache, kotlin.coroutines.Continuation continuation) {
    return kotlin.Unit.INSTANCE;
  }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitHandler implements Flow3 {
  public static final UnitHandler INSTANCE = new UnitHandler();

  /**
   * Ignores both arguments and always returns Unit.INSTANCE.
   */
  @Override
  public final Object handle(FlowCollector sessionCache, Continuation continuation) {
    return Unit.INSTANCE;
  }
}

/*
 * Collects the upstream flow through a wrapper that shares a holder, initially UNSET, with the
 * downstream collector. It returns the suspension marker when upstream suspends, and Unit
 * otherwise.
 */
package unnamed;

public final class TakeFlow implements Flow3 {
   public final Function2 handler;
   public final Action transform;
   public final Flow3 upstream;

   public TakeFlow(Flow3 upstream, Action transform, Function2 handler) {
      this.upstream = upstream;
      this.transform = transform;
      this.handler = handler;
   }

   @Override
   public final Object collect(Continuation2 collector, Continuation continuation) {
      ValueHolder holder = new ValueHolder();
      holder.value = DelayKt.UNSET;
      SuspendingCollectorWrapper wrapper = new SuspendingCollectorWrapper(this, holder, collector);
      Object result = this.upstream.collect(wrapper, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class TakeFlow implements Flow3 {
   public final Function2 handler;
   public final Function1 transform;
   public final Flow3 upstream;

   public TakeFlow(Flow3 upstream, Function1 transform, Function2 handler) {
      this.upstream = upstream;
      this.transform = transform;
      this.handler = handler;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // Each collect call gets its own holder starting at UNSET, so separate collections share no
      // state.
      ValueHolder holder = new ValueHolder();
      holder.value = DelayKt.UNSET;
      SuspendingCollectorWrapper wrapper = new SuspendingCollectorWrapper(this, holder, collector);
      Object result = this.upstream.collect(wrapper, continuation);
      // The suspended marker is passed through unchanged. Any other result completes as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

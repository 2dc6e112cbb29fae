/*
 * Combines two flows: collecting hands the collector, both source flows and the three-argument
 * transform to BuildersKt.r under DispatchHolder.UNCONFINED, and reports either suspension or
 * completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow3 {
   public final Flow3 first;
   public final Flow3 second;
   public final Function3 transform;

   public CombinedFlow(Flow3 first, Flow3 second, Function3 transform) {
      this.first = first;
      this.second = second;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The transform is wrapped in a MultiArityInvoker with marker 3, and the sources go in as an
      // array in first, second order.
      Object result = BuildersKt.r(
            continuation, // completion
            collector, // collector
            DispatchHolder.UNCONFINED,
            new MultiArityInvoker(transform, null, (byte) 3),
            new Flow3[]{first, second}
      );

      // Any result other than the suspension marker becomes Unit, so callers see only
      // COROUTINE_SUSPENDED or completion.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

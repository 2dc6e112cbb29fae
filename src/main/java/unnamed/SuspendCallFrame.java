/*
 * Continuation frame for a suspend call into a Flow's collect: when resumed, it stores the result,
 * flags the label and calls collect again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.Flow runner;

   public SuspendCallFrame(final kotlinx.coroutines.flow.Flow runner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // sign bit marks the frame as being resumed
      this.label |= 0x80000000;
      // Whatever collect returns, a value or a suspension marker, goes back to the code that
      // resumed this frame; the collector argument here is null.
      return this.runner.collect(null, this);
   }
}

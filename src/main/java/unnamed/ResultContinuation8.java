/*
 * Holds the state of ProgramGuide.computeCounts between resumptions. invokeSuspend records the
 * value it was resumed with, sets the sign bit of label and calls computeCounts again, passing
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation8 extends ContinuationImpl {
   public long firstLong;
   public long secondLong;
   public int firstInt;
   public int secondInt;
   public Object result;
   public int label;
   public final ProgramGuide loader;

   public ResultContinuation8(ProgramGuide loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.computeCounts(0L, this);
   }
}

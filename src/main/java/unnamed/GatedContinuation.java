package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for RetryProbe.probe(false, ...). z stores the result, flags a resume and re-enters
 * probe.
 */
public final class GatedContinuation extends ContinuationImpl {
   public boolean started;
   public ProbeOutcome state;
   public Object result;
   public int label;
   public final RetryProbe pipeline;

   public GatedContinuation(RetryProbe pipeline, Continuation completion) {
      super(completion);
      this.pipeline = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.pipeline.probe(false, this);
   }
}

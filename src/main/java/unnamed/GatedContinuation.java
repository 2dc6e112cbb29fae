/*
 * Keeps RetryProbe.probe's suspended state between calls in started, state and label. z stores the
 * resumed value, sets label's high bit, and re-enters probe(false, this).
 */
package unnamed;

public final class GatedContinuation extends Continuation3 {
   public boolean started;
   public ProbeOutcome state;
   public Object result;
   public int label;
   public final RetryProbe pipeline;

   public GatedContinuation(RetryProbe pipeline, an0 completion) {
      super(completion);
      this.pipeline = pipeline;
   }

   @Override
   public final Object z(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.pipeline.probe(false, this);
   }
}

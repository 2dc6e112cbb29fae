package unnamed;

public final class SuspendCallFrame extends bn0 {
   public Object result;
   public int label;
   public final StatefulCoroutineRunner runner;

   public SuspendCallFrame(final StatefulCoroutineRunner runner, an0 completion) {
      super(completion);
      this.runner = runner;
   }

   /**
    * Stores the result, then hands this frame back to the runner, which continues from label.
    */
   @Override
   public final Object z(final Object result) {
      this.result = result;
      // sign bit marks the frame as being resumed
      this.label |= 0x80000000;
      return this.runner.invoke(null, this);
   }
}

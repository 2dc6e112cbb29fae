/*
 * Coroutine dispatcher that forwards every call to one of two targets, chosen anew on each call by
 * reading the int field o through Unsafe. A value of 1 means DefaultValues.defaultShape, and any
 * other value means the wrapped delegate. The constructor sets o to 1, so work goes to
 * defaultShape until o changes.
 */
package unnamed;

public final class SwitchableDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
   /**
    * Offset of field o, looked up once when the class initializes; a failed lookup fails class
    * initialization.
    */
   public static final long STATE_OFFSET;
   public final kotlinx.coroutines.CoroutineDispatcher delegate;
   // Read through Unsafe by its field name; 1 routes work to DefaultValues.defaultShape
   public volatile int o;

   static {
      try {
         Class<?> type = SwitchableDispatcher.class;
         STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(type.getDeclaredField("o"));
      } catch (Throwable error) {
         // The throw keyword makes the catch end abruptly, which the final STATE_OFFSET needs;
         // rethrowUnchecked has already thrown by then.
         throw rethrowUnchecked(error);
      }
   }

   public SwitchableDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
      this.delegate = delegate;
      this.o = 1;
   }

   @Override
   public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
      this.getActiveDispatcher().dispatch(context, block);
   }

   @Override
   public void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
      this.getActiveDispatcher().dispatchYield(context, block);
   }

   public kotlinx.coroutines.CoroutineDispatcher getActiveDispatcher() {
      // A volatile read through the offset, so a write to o from another thread is seen by the
      // next call.
      if (UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1) {
         return DefaultValues.defaultShape;
      }
      return this.delegate;
   }

   @Override
   public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
      return this.getActiveDispatcher().isDispatchNeeded(context);
   }

   @Override
   public kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
      // Returns the active target's own limited view, which stays bound to whichever dispatcher
      // was active at this call even if o changes later.
      return this.getActiveDispatcher().limitedParallelism(parallelism);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DeferredDispatchCoroutineDispatcher(delegate=");
      builder.append(this.delegate);
      builder.append(")");
      return builder.toString();
   }

   // Throws any Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

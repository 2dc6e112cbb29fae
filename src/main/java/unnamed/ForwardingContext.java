/*
 * Coroutine context wrapper that forwards get and O to its delegate, but rebuilds itself on plus
 * and minusKey so that each result is again a ForwardingContext around the combined or reduced
 * delegate. Before returning, both methods compare the element under KeyRegistry.DISPATCHER in
 * this context with the one in the new context. When the old element is a SwitchableDispatcher and
 * not the same object, its state field is set to 0. That write lands on the shared dispatcher
 * object, so this context and any other holder of it see the change. Equality and hash follow the
 * delegate alone.
 */
package unnamed;

public final class ForwardingContext implements CoroutineContext {
   public final CoroutineContext delegate;

   public ForwardingContext(CoroutineContext delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      CoroutineContext combined = this.delegate.plus(context);
      int flags = ImageUtilsKt.defaultFlags;
      KeyRegistry key = KeyRegistry.DISPATCHER;
      ContextElement element = this.get(key);
      Dispatch2 current;
      if (element instanceof Dispatch2) {
         current = (Dispatch2)element;
      } else {
         current = null;
      }

      ContextElement combinedElement = combined.get(key);
      // next is null when the new context holds no Dispatch2 under the key, and that also counts
      // as a different dispatcher and triggers the reset.
      Dispatch2 next = combinedElement instanceof Dispatch2 ? (Dispatch2)combinedElement : null;

      // Reset the current dispatcher when the new context no longer uses it
      if (current instanceof SwitchableDispatcher && current != next) {
         ((SwitchableDispatcher)current).state = 0;
      }

      return new ForwardingContext(combined);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.delegate.get(key);
   }

   @Override
   public final Object O(Function2 operation, Object initial) {
      return this.delegate.O(operation, initial);
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      CoroutineContext reduced = this.delegate.minusKey(key);
      int flags = ImageUtilsKt.defaultFlags;
      KeyRegistry dispatcherKey = KeyRegistry.DISPATCHER;
      ContextElement element = this.get(dispatcherKey);
      Dispatch2 current;
      if (element instanceof Dispatch2) {
         current = (Dispatch2)element;
      } else {
         current = null;
      }

      ContextElement reducedElement = reduced.get(dispatcherKey);
      Dispatch2 next = reducedElement instanceof Dispatch2 ? (Dispatch2)reducedElement : null;

      // Reset the current dispatcher when the new context no longer uses it
      if (current instanceof SwitchableDispatcher && current != next) {
         ((SwitchableDispatcher)current).state = 0;
      }

      return new ForwardingContext(reduced);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ForwardingContext
         && Objects2.areEqual(this.delegate, ((ForwardingContext)other).delegate);
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
   }
}

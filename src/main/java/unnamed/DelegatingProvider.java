package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a() to delegate unchanged and exposes delegate.b as c().
 */
public final class DelegatingProvider implements i57, v45 {
   public final jx4 delegate;

   public DelegatingProvider(jx4 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object a(String key, Function1 action, ContinuationImpl completion) {
      return this.delegate.a(key, action, completion);
   }

   @Override
   public final ie5 c() {
      return this.delegate.b;
   }
}

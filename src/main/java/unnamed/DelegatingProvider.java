/*
 * Pass-through wrapper: a() hands key, action and completion to the jx4 delegate unchanged, and
 * c() returns the delegate's b field.
 */
package unnamed;

public final class DelegatingProvider implements i57, v45 {
   public final jx4 delegate;

   public DelegatingProvider(jx4 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object a(String key, j42 action, bn0 completion) {
      return this.delegate.a(key, action, completion);
   }

   @Override
   public final ie5 c() {
      return this.delegate.b;
   }
}

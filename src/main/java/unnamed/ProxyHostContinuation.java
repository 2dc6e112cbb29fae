/*
 * Resume point for AppDatabase.resolveProxy. z records the value, sets label's high bit so the
 * call is seen as a resume, and re-enters resolveProxy(null, this).
 */
package unnamed;

public final class ProxyHostContinuation extends Continuation3 {
   public int label;
   public Object result;
   public final AppDatabase host;

   public ProxyHostContinuation(AppDatabase host, Continuation3 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object z(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.host.resolveProxy(null, this);
   }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyHostContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AppDatabase host;

   public ProxyHostContinuation(AppDatabase host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Continuation for AppDatabase.resolveProxy. z stores the result, flags a resume and
      // re-enters resolveProxy.
      this.label |= -2147483648;
      return this.host.resolveProxy(null, this);
   }
}

/*
 * Admits one claim at a time. a stores AppHelpersKt.f and returns true only while the reference is
 * null; otherwise it returns false. b empties the reference and returns ry0.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlightGuard extends x1 {
   public final AtomicReference pendingRequest;

   public SingleFlightGuard() {
      this.pendingRequest = new AtomicReference((Object)null);
   }

   @Override
   public final boolean a(w1 stateFlow) {
      if (this.pendingRequest.get() != null) {
         return false;
      }
      this.pendingRequest.set(AppHelpersKt.f);
      return true;
   }

   @Override
   public final an0[] b(w1 stateFlow) {
      this.pendingRequest.set((Object)null);
      return ry0.a;
   }
}

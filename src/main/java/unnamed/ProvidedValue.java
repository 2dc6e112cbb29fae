/*
 * Record for a value supplied through a ValueProvider, together with its descriptor, its owner and
 * two flags; isResolved starts true and is the only mutable field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
   public final ValueProvider provider;
   public final boolean isStatic;
   public final PairMatcher descriptor;
   public final Function1 owner;
   public final boolean isOptional;
   public final Object value;
   public boolean isResolved;

   public ProvidedValue(ValueProvider provider, Object value, boolean isStatic, PairMatcher descriptor, Function1 owner, boolean isOptional) {
      this.provider = provider;
      this.isStatic = isStatic;
      this.descriptor = descriptor;
      this.owner = owner;
      this.isOptional = isOptional;
      this.value = value;
      this.isResolved = true;
   }

   public final Object getValue() {
      // Static entries always report null. Otherwise a null value goes to ErrorReporter and
      // Logger2.unreachable, and null is returned only if both calls return.
      if (this.isStatic) {
         return null;
      } else {
         Object current = this.value;
         if (current != null) {
            return current;
         } else {
            ErrorReporter.reportRuntimeError("Unexpected form of a provided value");
            Logger2.unreachable();
            return null;
         }
      }
   }
}

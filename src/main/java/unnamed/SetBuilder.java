/*
 * Builder that collects non-null elements and builds an sm2, choosing the result by count: the
 * fixed p95.u for none, a q96 wrapping the single element, or sm2.j over the backing array for two
 * or more.
 */
package unnamed;

import java.util.Objects;

public final class SetBuilder extends ArrayBuilder {

   public SetBuilder(int initialCapacity) {
      super(initialCapacity);
   }

   @Override
   public final Builder append(Object element) {
      addChecked(element);
      return this;
   }

   public final sm2 build() {
      int n = this.size;
      if (n != 0) {
         Object[] localElements = this.elements;
         if (n != 1) {
            sm2 result = sm2.j(n, localElements);
            this.size = result.size();
            // After the backing array is handed to sm2.j, shared is set and size takes the built
            // set's size.
            this.shared = true;
            return result;
         } else {
            Object element = localElements[0];
            Objects.requireNonNull(element);
            int marker = sm2.n;
            return new q96(element);
         }
      } else {
         int marker = sm2.n;
         return p95.u;
      }
   }

   public final void addChecked(Object element) {
      // getClass() throws NullPointerException on null, so null elements never reach add.
      element.getClass();
      add(element);
   }
}

/*
 * Wraps an EventPayload; wrappers are compared by payload equality and hashed by the payload's
 * content field.
 */
package unnamed;

public final class ValueWrapper {
   public final EventPayload payload;

   static {
      // Runs once when the class loads, before any wrapper is made, and the built result is not
      // kept.
      new PayloadBuilder().parts.build();
      SharedInit.prepare(0);
   }

   public ValueWrapper(EventPayload payload) {
      this.payload = payload;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         return !(object instanceof ValueWrapper) ? false : this.payload.equals(((ValueWrapper)object).payload);
      }
   }

   @Override
   public int hashCode() {
      return this.payload.content.hashCode();
   }
}

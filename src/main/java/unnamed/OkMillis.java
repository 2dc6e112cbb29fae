/*
 * Proxy status holding a millisecond count; equality and hash depend only on that count, so two
 * instances with the same millis are interchangeable as keys.
 */
package unnamed;

public final class OkMillis implements ProxyStatus {
   public final long millis;

   public OkMillis(long millis) {
      this.millis = millis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OkMillis)) {
         return false;
      }
      OkMillis that = (OkMillis) other;
      return this.millis == that.millis;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.millis);
   }

   @Override
   public final String toString() {
      return MiscUtils.concatLongStrings(this.millis, "Ok(millis=", ")");
   }
}

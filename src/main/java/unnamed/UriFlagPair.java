/*
 * Immutable pair of a Uri and an enabled flag, with value equality over both.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagPair {
   public final Uri uri;
   public final boolean enabled;

   /**
    * The flag comes first in the argument list, although uri is the first field.
    */
   public UriFlagPair(boolean enabled, Uri uri) {
      this.uri = uri;
      this.enabled = enabled;
   }

   public final Uri getUri() {
      return this.uri;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Only an object of exactly this class matches, and uri must be non-null because equals
         // and hashCode call its methods.
         if (UriFlagPair.class.equals(otherClass)) {
            UriFlagPair pair = (UriFlagPair)other;
            if (this.uri.equals(pair.uri) && this.enabled == pair.enabled) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int uriHash = this.uri.hashCode() * 31;
      return Boolean.hashCode(this.enabled) + uriHash;
   }
}

/*
 * A Media3 metadata entry for a latitude and longitude pair. It is range-checked on construction
 * and compared by exact float equality.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

public final class GeoPoint implements Metadata.Entry {

   public final float latitude;

   public final float longitude;

   public GeoPoint(float latitude, float longitude) {
      // Both ranges are inclusive, so 90 and -180 are accepted while 90.5 is rejected. NaN fails
      // every comparison and is rejected too.
      Assertions.checkArgument(latitude >= -90.0F && latitude <= 90.0F && longitude >= -180.0F && longitude <= 180.0F, "Invalid latitude or longitude");
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class<?> otherClass = o.getClass();
         if (GeoPoint.class == otherClass) {
            GeoPoint other = (GeoPoint) o;
            if (this.latitude == other.latitude) {
               if (this.longitude == other.longitude) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Starts at 17 and folds in each coordinate's Float hash with a multiplier of 31, in a fixed
      // order: latitude, then longitude.
      int result = 17;
      result = 31 * result + Float.valueOf(this.latitude).hashCode();
      result = 31 * result + Float.valueOf(this.longitude).hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
   }
}

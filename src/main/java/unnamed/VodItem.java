/*
 * Immutable value for a video item holding id, name, cmd, poster, year, plot, rating, categoryId
 * and addedAt. equals, hashCode and toString cover all nine fields. id and name are dereferenced
 * directly; the other seven fields may be null and are handled null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VodItem {
   public final String id;
   public final String name;
   public final String cmd;
   public final String poster;
   public final Integer year;
   public final String plot;
   public final Double rating;
   public final String categoryId;
   public final Long addedAt;

   /**
    * The thumbUrl argument is stored in poster and releaseYear in year, so field names differ from
    * parameter names.
    */
   public VodItem(String id, String name, String cmd, String thumbUrl, Integer releaseYear, String plot, Double rating, String categoryId, Long addedAt) {
      this.id = id;
      this.name = name;
      this.cmd = cmd;
      this.poster = thumbUrl;
      this.year = releaseYear;
      this.plot = plot;
      this.rating = rating;
      this.categoryId = categoryId;
      this.addedAt = addedAt;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VodItem) {
            VodItem item = (VodItem)other;
            // Nullable fields are compared with `Intrinsics.areEqual`. `id` and `name` use `equals`
            // directly.
            if (this.id.equals(item.id) && this.name.equals(item.name) && Intrinsics.areEqual(this.cmd, item.cmd) && Intrinsics.areEqual(this.poster, item.poster) && Intrinsics.areEqual(this.year, item.year) && Intrinsics.areEqual(this.plot, item.plot) && Intrinsics.areEqual(this.rating, item.rating) && Intrinsics.areEqual(this.categoryId, item.categoryId) && Intrinsics.areEqual(this.addedAt, item.addedAt)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Builds h = h*31 + fieldHash in field order, with null counting as 0. When every nullable
    * field is null, the result is (idHash*31 + nameHash) * 31^7, wrapping as an int. A null id or
    * name on this object throws NullPointerException.
    */
   public final int hashCode() {
      int idHash = this.id.hashCode() * 31;
      int nameHash = (this.name.hashCode() + idHash) * 31;
      String text = this.cmd;
      int cmdHash;
      if (text == null) {
         cmdHash = 0;
      } else {
         cmdHash = text.hashCode();
      }

      text = this.poster;
      int posterHash;
      if (text == null) {
         posterHash = 0;
      } else {
         posterHash = text.hashCode();
      }

      Integer yearValue = this.year;
      int yearHash;
      if (yearValue == null) {
         yearHash = 0;
      } else {
         yearHash = yearValue.hashCode();
      }

      text = this.plot;
      int plotHash;
      if (text == null) {
         plotHash = 0;
      } else {
         plotHash = text.hashCode();
      }

      Double ratingValue = this.rating;
      int ratingHash;
      if (ratingValue == null) {
         ratingHash = 0;
      } else {
         ratingHash = ratingValue.hashCode();
      }

      text = this.categoryId;
      int categoryHash;
      if (text == null) {
         categoryHash = 0;
      } else {
         categoryHash = text.hashCode();
      }

      // Long.hashCode folds both 32-bit halves of the value.
      Long added = this.addedAt;
      int addedHash = 0;
      if (added != null) {
         addedHash = added.hashCode();
      }

      return ((((((nameHash + cmdHash) * 31 + posterHash) * 31 + yearHash) * 31 + plotHash) * 31 + ratingHash) * 31 + categoryHash) * 31 + addedHash;
   }

   public final String toString() {
      // Null fields print as "null".
      StringBuilder builder = new StringBuilder("VodItem(id=").append(this.id).append(", name=").append(this.name).append(", cmd=");
      builder.append(this.cmd).append(", poster=").append(this.poster).append(", year=");
      return builder.append(this.year).append(", plot=").append(this.plot).append(", rating=").append(this.rating).append(", categoryId=").append(this.categoryId).append(", addedAt=").append(this.addedAt).append(")").toString();
   }
}

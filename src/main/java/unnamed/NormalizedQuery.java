/*
 * Holds a query string together with an optional year and compares instances field by field, so
 * two instances with equal query and equal year (both null counts as equal) are equal. The
 * constructor takes the year first and the query second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NormalizedQuery {
   public final String query;
   public final Integer year;

   public NormalizedQuery(Integer year, String query) {
      this.query = query;
      this.year = year;
   }

   public final String getQuery() {
      return this.query;
   }

   public final Integer getYear() {
      return this.year;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NormalizedQuery)) {
         return false;
      } else {
         NormalizedQuery that = (NormalizedQuery)other;
         if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The query must be non-null here, although equals accepts null. For example, query "a"
      // (hash 97) with year 2020 hashes to 97*31+2020 = 5027, and with no year it hashes to 3007.
      int queryHash = this.query.hashCode();
      Integer year = this.year;
      int yearHash;
      if (year == null) {
         yearHash = 0;
      } else {
         yearHash = year.hashCode();
      }

      return queryHash * 31 + yearHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Normalized(query=");
      builder.append(this.query);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * An immutable catalog row with thirteen fields and value semantics. equals compares every field,
 * hashCode folds all of them into one int, and toString prints them in declaration order. name,
 * canonicalTitle and titleSignature are required, and the other reference fields may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingCatalogRow {
   public final long id;
   public final long sourceId;
   /**
    * Nullable: a null value equals only another null and adds 0 to the hash.
    */
   public final Long categoryId;
   public final String name;
   public final Integer year;
   public final String remoteId;
   public final int sortOrder;
   public final String canonicalTitle;
   public final String titleSignature;
   /**
    * Kept apart from year, so two rows with the same year but a different parsedYear are not
    * equal.
    */
   public final Integer parsedYear;
   public final String providerLanguage;
   public final int qualityRank;
   public final String advertisedCapabilities;

   public TrendingCatalogRow(long id, long sourceId, Long categoryId, String name, Integer year, String remoteId, int sortOrder, String canonicalTitle, String titleSignature, Integer parsedYear, String providerLanguage, int qualityRank, String advertisedCapabilities) {
      // getClass() throws NullPointerException for a null argument, so these three are checked
      // before any field is set and hashCode can call them directly.
      name.getClass();
      canonicalTitle.getClass();
      titleSignature.getClass();
      this.id = id;
      this.sourceId = sourceId;
      this.categoryId = categoryId;
      this.name = name;
      this.year = year;
      this.remoteId = remoteId;
      this.sortOrder = sortOrder;
      this.canonicalTitle = canonicalTitle;
      this.titleSignature = titleSignature;
      this.parsedYear = parsedYear;
      this.providerLanguage = providerLanguage;
      this.qualityRank = qualityRank;
      this.advertisedCapabilities = advertisedCapabilities;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrendingCatalogRow)) {
         return false;
      } else {
         TrendingCatalogRow row = (TrendingCatalogRow)other;
         // Primitive fields are compared directly, and boxed and string fields null-safely through
         // Intrinsics.areEqual. A field added here must also be added to hashCode and toString.
         if (this.id != row.id) {
            return false;
         } else if (this.sourceId != row.sourceId) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, row.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, row.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, row.year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remoteId, row.remoteId)) {
            return false;
         } else if (this.sortOrder != row.sortOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalTitle, row.canonicalTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleSignature, row.titleSignature)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parsedYear, row.parsedYear)) {
            return false;
         } else if (!Intrinsics.areEqual(this.providerLanguage, row.providerLanguage)) {
            return false;
         } else if (this.qualityRank != row.qualityRank) {
            return false;
         } else {
            return Intrinsics.areEqual(this.advertisedCapabilities, row.advertisedCapabilities);
         }
      }
   }

   @Override
   public int hashCode() {
      // A Horner-style fold: each step adds the next field's hash to the running total and
      // multiplies by 31, and the last field is added without multiplying. Null fields contribute
      // 0.
      int idHash = Long.hashCode(this.id) * 31;
      // For example, id 1 and sourceId 2 give 1*31 = 31, then (2 + 31)*31 = 1023 before categoryId
      // is added.
      int withSource = (Long.hashCode(this.sourceId) + idHash) * 31;
      Long categoryId = this.categoryId;
      int withCategory = (withSource + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
      int withName = (this.name.hashCode() + withCategory) * 31;
      Integer year = this.year;
      int withYear = (withName + (year == null ? 0 : year.hashCode())) * 31;
      String remoteId = this.remoteId;
      int withRemoteId = (withYear + (remoteId == null ? 0 : remoteId.hashCode())) * 31;
      // Integer.hashCode returns the int itself, so sortOrder and qualityRank enter the fold
      // unchanged.
      int withSortOrder = (Integer.hashCode(this.sortOrder) + withRemoteId) * 31;
      int withCanonicalTitle = (this.canonicalTitle.hashCode() + withSortOrder) * 31;
      int withSignature = (this.titleSignature.hashCode() + withCanonicalTitle) * 31;
      Integer parsedYear = this.parsedYear;
      int withParsedYear = (withSignature + (parsedYear == null ? 0 : parsedYear.hashCode())) * 31;
      String providerLanguage = this.providerLanguage;
      int withLanguage = (withParsedYear + (providerLanguage == null ? 0 : providerLanguage.hashCode())) * 31;
      int withQuality = (Integer.hashCode(this.qualityRank) + withLanguage) * 31;
      String advertisedCapabilities = this.advertisedCapabilities;
      // int overflow wraps around silently, which keeps the result deterministic for equal rows.
      return withQuality + (advertisedCapabilities != null ? advertisedCapabilities.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The output has the shape TrendingCatalogRow(id=1, sourceId=2, ...,
      // advertisedCapabilities=null), and null fields print as null.
      StringBuilder builder = new StringBuilder("TrendingCatalogRow(id=").append(this.id).append(", sourceId=");
      builder.append(this.sourceId);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", remoteId=");
      builder.append(this.remoteId);
      builder.append(", sortOrder=");
      builder.append(this.sortOrder);
      builder.append(", canonicalTitle=").append(this.canonicalTitle).append(", titleSignature=").append(this.titleSignature);
      return builder.append(", parsedYear=").append(this.parsedYear).append(", providerLanguage=").append(this.providerLanguage)
            .append(", qualityRank=").append(this.qualityRank).append(", advertisedCapabilities=").append(this.advertisedCapabilities).append(")").toString();
   }
}

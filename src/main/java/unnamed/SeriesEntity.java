/*
 * Immutable record of a series with twenty fields. A full constructor stores every argument
 * unchanged; a shorter one fills the remaining fields with zeros, nulls or empty strings and lets
 * a bitmask null out some optional arguments. copy rebuilds an entity, taking a chosen subset of
 * fields from arguments and keeping the rest from the source per mask bit. equals, hashCode and
 * toString cover every field, id included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesEntity {
   /**
    * The short constructor sets 0; copy replaces it unless mask bit 1 is set, and entities with
    * different ids are never equal.
    */
   public final long id;
   public final long sourceId;
   /**
    * Boxed so it can be null; equals treats two nulls as equal and hashCode counts null as 0. The
    * same holds for the other nullable reference fields, except that name, canonicalTitle and
    * titleSignature are hashed through DataClassFormat.hash.
    */
   public final Long categoryId;
   public final String name;
   public final String posterUrl;
   public final String backdropUrl;
   public final Integer year;
   public final Double rating;
   public final String plot;
   public final String remoteId;
   public final int sortOrder;
   /**
    * Stored as given and not this object's hashCode, though hashCode mixes it in; 0 from the short
    * constructor, and copy replaces it unless mask bit 2048 is set.
    */
   public final int contentHash;
   public final Long addedAt;
   /**
    * 0 from the short constructor; copy has no argument for it and always carries the source value
    * over.
    */
   public final long episodesSyncedAt;
   /**
    * The short constructor sets this and titleSignature to empty strings rather than null.
    */
   public final String canonicalTitle;
   public final String titleSignature;
   public final Integer parsedYear;
   public final String providerLanguage;
   public final int qualityRank;
   public final String advertisedCapabilities;

   public SeriesEntity(
   long id,
   long sourceId,
   Long categoryId,
   String name,
   String posterUrl,
   String backdropUrl,
   Integer year,
   Double rating,
   String plot,
   String remoteId,
   int sortOrder,
   int contentHash,
   Long addedAt,
   long episodesSyncedAt,
   String canonicalTitle,
   String titleSignature,
   Integer parsedYear,
   String providerLanguage,
   int qualityRank,
   String advertisedCapabilities
  ) {
      this.id = id;
      this.sourceId = sourceId;
      this.categoryId = categoryId;
      this.name = name;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.year = year;
      this.rating = rating;
      this.plot = plot;
      this.remoteId = remoteId;
      this.sortOrder = sortOrder;
      this.contentHash = contentHash;
      this.addedAt = addedAt;
      this.episodesSyncedAt = episodesSyncedAt;
      this.canonicalTitle = canonicalTitle;
      this.titleSignature = titleSignature;
      this.parsedYear = parsedYear;
      this.providerLanguage = providerLanguage;
      this.qualityRank = qualityRank;
      this.advertisedCapabilities = advertisedCapabilities;
   }

   /**
    * Sets id, contentHash, episodesSyncedAt and qualityRank to 0 and backdropUrl, parsedYear,
    * providerLanguage and advertisedCapabilities to null. Mask bits 0x40, 0x80, 0x100 and 0x1000
    * replace year, rating, plot and addedAt with null; mask 0x1040 drops year and addedAt but
    * keeps rating and plot. Other bits are ignored.
    */
   public SeriesEntity(long sourceId, Long categoryId, String name, String posterUrl, Integer year, Double rating, String plot, String remoteId, int sortOrder, Long addedAt, int mask) {
      this(0L, sourceId, categoryId, name, posterUrl, (String)null, (mask & 0x40) != 0 ? null : year, (mask & 0x80) != 0 ? null : rating, (mask & 0x100) != 0 ? null : plot, remoteId, sortOrder, 0, (mask & 0x1000) != 0 ? null : addedAt, 0L, "", "", (Integer)null, (String)null, 0, (String)null);
   }

   /**
    * A set mask bit keeps the entity's own value and ignores the matching argument: bit 1 id, 8
    * name, 2048 contentHash, 16384 canonicalTitle, 32768 titleSignature, 65536 parsedYear, 131072
    * providerLanguage, 262144 qualityRank, 524288 advertisedCapabilities. Mask 9 keeps id and name
    * and takes the other seven from the arguments. A null entity throws NullPointerException.
    */
   public static SeriesEntity copy(SeriesEntity entity, long id, String name, int contentHash, String canonicalTitle, String titleSignature, Integer parsedYear, String providerLanguage, int qualityRank, String advertisedCapabilities, int mask) {
      long newId;
      if ((mask & 1) != 0) {
         newId = entity.id;
      } else {
         newId = id;
      }

      // Fields with no mask bit, such as sourceId, posterUrl and episodesSyncedAt, are always
      // taken from entity.
      long sourceId = entity.sourceId;
      Long categoryId = entity.categoryId;
      String newName;
      if ((mask & 8) != 0) {
         newName = entity.name;
      } else {
         newName = name;
      }

      String posterUrl = entity.posterUrl;
      String backdropUrl = entity.backdropUrl;
      Integer year = entity.year;
      Double rating = entity.rating;
      String plot = entity.plot;
      String remoteId = entity.remoteId;
      int sortOrder = entity.sortOrder;
      int newContentHash;
      if ((mask & 2048) != 0) {
         newContentHash = entity.contentHash;
      } else {
         newContentHash = contentHash;
      }

      Long addedAt = entity.addedAt;
      long episodesSyncedAt = entity.episodesSyncedAt;
      String newCanonicalTitle;
      if ((mask & 16384) != 0) {
         newCanonicalTitle = entity.canonicalTitle;
      } else {
         newCanonicalTitle = canonicalTitle;
      }

      String newTitleSignature;
      if ((32768 & mask) != 0) {
         newTitleSignature = entity.titleSignature;
      } else {
         newTitleSignature = titleSignature;
      }

      Integer newParsedYear;
      if ((65536 & mask) != 0) {
         newParsedYear = entity.parsedYear;
      } else {
         newParsedYear = parsedYear;
      }
      String newProviderLanguage;
      if ((131072 & mask) != 0) {
         newProviderLanguage = entity.providerLanguage;
      } else {
         newProviderLanguage = providerLanguage;
      }
      int newQualityRank;
      if ((262144 & mask) != 0) {
         newQualityRank = entity.qualityRank;
      } else {
         newQualityRank = qualityRank;
      }
      String newAdvertisedCapabilities;
      if ((524288 & mask) != 0) {
         newAdvertisedCapabilities = entity.advertisedCapabilities;
      } else {
         newAdvertisedCapabilities = advertisedCapabilities;
      }
      // The result is a new object; entity is left as it was, since every field is final.
      return new SeriesEntity(newId, sourceId, categoryId, newName, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, newContentHash, addedAt, episodesSyncedAt, newCanonicalTitle, newTitleSignature, newParsedYear, newProviderLanguage, newQualityRank, newAdvertisedCapabilities);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
          return true;
      } else if (!(other instanceof SeriesEntity)) {
          return false;
      } else {
          SeriesEntity that = (SeriesEntity)other;
          // Fields are compared in declaration order; reference and boxed fields use the null-safe
          // Intrinsics.areEqual, so rating compares through Double.equals, where NaN equals NaN.
          if (this.id != that.id) {
              return false;
          } else if (this.sourceId != that.sourceId) {
              return false;
          } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
              return false;
          } else if (!Intrinsics.areEqual(this.name, that.name)) {
              return false;
          } else if (!Intrinsics.areEqual(this.posterUrl, that.posterUrl)) {
              return false;
          } else if (!Intrinsics.areEqual(this.backdropUrl, that.backdropUrl)) {
              return false;
          } else if (!Intrinsics.areEqual(this.year, that.year)) {
              return false;
          } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
              return false;
          } else if (!Intrinsics.areEqual(this.plot, that.plot)) {
              return false;
          } else if (!Intrinsics.areEqual(this.remoteId, that.remoteId)) {
              return false;
          } else if (this.sortOrder != that.sortOrder) {
              return false;
          } else if (this.contentHash != that.contentHash) {
              return false;
          } else if (!Intrinsics.areEqual(this.addedAt, that.addedAt)) {
              return false;
          } else if (this.episodesSyncedAt != that.episodesSyncedAt) {
              return false;
          } else if (!Intrinsics.areEqual(this.canonicalTitle, that.canonicalTitle)) {
              return false;
          } else if (!Intrinsics.areEqual(this.titleSignature, that.titleSignature)) {
              return false;
          } else if (!Intrinsics.areEqual(this.parsedYear, that.parsedYear)) {
              return false;
          } else if (!Intrinsics.areEqual(this.providerLanguage, that.providerLanguage)) {
              return false;
          } else if (this.qualityRank != that.qualityRank) {
              return false;
          } else {
              return Intrinsics.areEqual(this.advertisedCapabilities, that.advertisedCapabilities);
          }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31 in declaration order, with inline-checked
      // nulls counting as 0; the last field is added without a final multiply.
      int result = Long.hashCode(this.id) * 31;
      int hash = DataClassFormat.hash(this.sourceId, result, 31);
      int capabilitiesHash = 0;
      hash = (hash + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      hash = DataClassFormat.hash(this.name, hash, 31);
      hash = (hash + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
      hash = (hash + (this.backdropUrl == null ? 0 : this.backdropUrl.hashCode())) * 31;
      hash = (hash + (this.year == null ? 0 : this.year.hashCode())) * 31;
      hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      hash = (hash + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
      hash = (hash + (this.remoteId == null ? 0 : this.remoteId.hashCode())) * 31;
      hash = DataClassFormat.hash(this.sortOrder, hash, 31);
      hash = DataClassFormat.hash(this.contentHash, hash, 31);
      hash = (hash + (this.addedAt == null ? 0 : this.addedAt.hashCode())) * 31;
      hash = DataClassFormat.hash(this.episodesSyncedAt, hash, 31);
      hash = DataClassFormat.hash(this.canonicalTitle, hash, 31);
      hash = DataClassFormat.hash(this.titleSignature, hash, 31);
      hash = (hash + (this.parsedYear == null ? 0 : this.parsedYear.hashCode())) * 31;
      hash = (hash + (this.providerLanguage == null ? 0 : this.providerLanguage.hashCode())) * 31;
      hash = DataClassFormat.hash(this.qualityRank, hash, 31);
      String capabilities = this.advertisedCapabilities;
      if (capabilities != null) {
         capabilitiesHash = capabilities.hashCode();
      }

      return hash + capabilitiesHash;
   }

   @Override
   public final String toString() {
      // Builds SeriesEntity(id=..., ...) with every field in declaration order; fields appended
      // straight to the builder print null when they are null.
      StringBuilder builder = DataClassFormat.start(this.id, "SeriesEntity(id=", ", sourceId=");
      builder.append(this.sourceId);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      DataClassFormat.append(builder, ", name=", this.name, ", posterUrl=", this.posterUrl);
      builder.append(", backdropUrl=");
      builder.append(this.backdropUrl);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", plot=");
      builder.append(this.plot);
      builder.append(", remoteId=");
      builder.append(this.remoteId);
      builder.append(", sortOrder=");
      builder.append(this.sortOrder);
      builder.append(", contentHash=");
      builder.append(this.contentHash);
      builder.append(", addedAt=");
      builder.append(this.addedAt);
      DataClassFormat.append(builder, ", episodesSyncedAt=", this.episodesSyncedAt, ", canonicalTitle=");
      DataClassFormat.append(builder, this.canonicalTitle, ", titleSignature=", this.titleSignature, ", parsedYear=");
      builder.append(this.parsedYear);
      builder.append(", providerLanguage=");
      builder.append(this.providerLanguage);
      builder.append(", qualityRank=");
      builder.append(this.qualityRank);
      builder.append(", advertisedCapabilities=");
      builder.append(this.advertisedCapabilities);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Immutable value record summarizing one finished build for a source, with candidate and match
 * counts split into movies and series. equals, hashCode and toString each cover all ten fields, so
 * two records are equal only when every field matches.
 */
package unnamed;

public final class CompletedBuild {
   public final long sourceId;
   /**
    * Must be non-null, because equals and hashCode call methods on it directly.
    */
   public final String sourceName;
   public final int itemCount;
   public final boolean eligible;
   public final boolean preservedFailure;
   public final int movieCandidates;
   public final int seriesCandidates;
   public final int movieMatches;
   public final int seriesMatches;
   public final long timestamp;

   public CompletedBuild(long sourceId, String sourceName, int itemCount, boolean eligible, boolean preservedFailure, int movieCandidates, int seriesCandidates, int movieMatches, int seriesMatches, long timestamp) {
      this.sourceId = sourceId;
      this.sourceName = sourceName;
      this.itemCount = itemCount;
      this.eligible = eligible;
      this.preservedFailure = preservedFailure;
      this.movieCandidates = movieCandidates;
      this.seriesCandidates = seriesCandidates;
      this.movieMatches = movieMatches;
      this.seriesMatches = seriesMatches;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedBuild)) {
         return false;
      } else {
         // Fields are compared in declaration order, and the first mismatch returns false.
         // sourceName uses String.equals; the other fields use primitive comparison.
         CompletedBuild build = (CompletedBuild)other;
         if (this.sourceId != build.sourceId) {
            return false;
         } else if (!this.sourceName.equals(build.sourceName)) {
            return false;
         } else if (this.itemCount != build.itemCount) {
            return false;
         } else if (this.eligible != build.eligible) {
            return false;
         } else if (this.preservedFailure != build.preservedFailure) {
            return false;
         } else if (this.movieCandidates != build.movieCandidates) {
            return false;
         } else if (this.seriesCandidates != build.seriesCandidates) {
            return false;
         } else if (this.movieMatches != build.movieMatches) {
            return false;
         } else if (this.seriesMatches != build.seriesMatches) {
            return false;
         } else {
            return this.timestamp != build.timestamp ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier chain: each step multiplies the running hash by 31 and adds the
      // next field's hash in declaration order, and timestamp is added last without a multiply.
      // For example, with sourceId 1 and an empty name, idHash = 1 * 31 = 31 and nameHash = (0 +
      // 31) * 31 = 961. Overflow wraps, as int arithmetic does.
      int idHash = Long.hashCode(this.sourceId) * 31;
      int nameHash = (this.sourceName.hashCode() + idHash) * 31;
      return Long.hashCode(this.timestamp)
         + (Integer.hashCode(this.seriesMatches) + (Integer.hashCode(this.movieMatches) + (Integer.hashCode(this.seriesCandidates) + (Integer.hashCode(this.movieCandidates) + (Boolean.hashCode(this.preservedFailure) + (Boolean.hashCode(this.eligible) + (Integer.hashCode(this.itemCount) + nameHash) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      // Prints every field in declaration order as name=value pairs.
      return "CompletedBuild(sourceId="
         + this.sourceId
         + ", sourceName="
         + this.sourceName
         + ", itemCount="
         + this.itemCount
         + ", eligible="
         + this.eligible
         + ", preservedFailure="
         + this.preservedFailure
         + ", movieCandidates="
         + this.movieCandidates
         + ", seriesCandidates="
         + this.seriesCandidates
         + ", movieMatches="
         + this.movieMatches
         + ", seriesMatches="
         + this.seriesMatches
         + ", timestamp="
         + this.timestamp
         + ")";
   }
}

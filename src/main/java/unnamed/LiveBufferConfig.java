/*
 * Immutable value holding live-buffer settings: a preroll switch, three optional durations in
 * seconds and a playlist override flag. Equality, hashing and the text form cover all five fields,
 * and each duration may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class LiveBufferConfig implements InfoValue {

   public final boolean prerollEnabled;
   public final Double prerollSeconds;
   public final Double depthSeconds;
   public final Double readaheadSeconds;
   public final boolean playlistOverride;

   public LiveBufferConfig(boolean prerollEnabled, Double prerollSeconds, Double depthSeconds, Double readaheadSeconds, boolean playlistOverride, int mask) {
      // Mask bit 4 forces depthSeconds to null and bit 8 forces readaheadSeconds to null whatever
      // was passed; mask 12 clears both, mask 0 keeps both. No other bit has an effect and
      // prerollSeconds is never cleared.
      Double depth = (mask & 4) != 0 ? null : depthSeconds;
      Double readahead = (mask & 8) != 0 ? null : readaheadSeconds;
      this.prerollEnabled = prerollEnabled;
      this.prerollSeconds = prerollSeconds;
      this.depthSeconds = depth;
      this.readaheadSeconds = readahead;
      this.playlistOverride = playlistOverride;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveBufferConfig)) {
         return false;
      } else {
         LiveBufferConfig that = (LiveBufferConfig)other;
         if (this.prerollEnabled != that.prerollEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.prerollSeconds, that.prerollSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depthSeconds, that.depthSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.readaheadSeconds, that.readaheadSeconds)) {
            return false;
         } else {
            return this.playlistOverride == that.playlistOverride;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null durations hash as 0. With both flags false and all durations null: 1237 times 31 is
      // 38347, times 31 three more times is 1142395477, plus 1237 gives 1142396714.
      int result = Boolean.hashCode(this.prerollEnabled) * 31;
      Double value = this.prerollSeconds;
      int readaheadHash = 0;
      int prerollHash;
      if (value == null) {
         prerollHash = 0;
      } else {
         prerollHash = value.hashCode();
      }

      value = this.depthSeconds;
      int depthHash;
      if (value == null) {
         depthHash = 0;
      } else {
         depthHash = value.hashCode();
      }

      value = this.readaheadSeconds;
      if (value != null) {
         readaheadHash = value.hashCode();
      }

      return Boolean.hashCode(this.playlistOverride) + (((prerollHash + result) * 31 + depthHash) * 31 + readaheadHash) * 31;
   }

   @Override
   public final String toString() {
      // The text begins with LiveBuffer( rather than the class name, then lists each field as
      // name=value.
      StringBuilder builder = new StringBuilder("LiveBuffer(prerollEnabled=");
      builder.append(this.prerollEnabled);
      builder.append(", prerollSeconds=");
      builder.append(this.prerollSeconds);
      builder.append(", depthSeconds=");
      builder.append(this.depthSeconds);
      builder.append(", readaheadSeconds=");
      builder.append(this.readaheadSeconds);
      builder.append(", playlistOverride=");
      builder.append(this.playlistOverride);
      builder.append(")");
      return builder.toString();
   }
}

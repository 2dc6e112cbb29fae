/*
 * Holds a fixed time range with start and end in milliseconds, a hidden flag and a nullable title,
 * compared and hashed by value. Either time may hold the unset sentinel. toString prints that
 * sentinel as UNSET for the start and omits it for the end.
 */
package unnamed;

import java.util.Objects;

/**
 * A chapter defined by its title, start and end time.
 */
public final class Chapter implements FeatureMarker {
   public final long startTimeMs;
   public final long endTimeMs;
   public final boolean hidden;
   public final ut2 title;

   public Chapter(long startTimeMs, long endTimeMs, boolean hidden, ut2 title) {
      // The check passes when either time is the unset sentinel or start ≤ end. For example, start
      // 5000 with end 1000 fails, while start 5000 with end unset passes.
      Dispatch.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.hidden = hidden;
      this.title = title;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || this.getClass() != o.getClass()) {
         return false;
      }
      Chapter chapter = (Chapter)o;
      return this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden && Objects.equals(this.title, chapter.title);
   }

   @Override
   public final int hashCode() {
      // Seeds with 17 and folds start, end, hidden and title by 31, in the same order equals
      // compares them; a null title adds 0.
      int h = 17;
      h = 31 * h + PlayerUtils.hashLong(this.startTimeMs);
      h = 31 * h + PlayerUtils.hashLong(this.endTimeMs);
      h = 31 * h + (this.hidden ? 1 : 0);
      return 31 * h + (this.title != null ? this.title.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Chapter: startTimeMs=");
      // With start 0, end unset, hidden true and no title, the text is "Chapter: startTimeMs=0,
      // hidden".
      builder.append(this.startTimeMs == -9223372036854775807L ? "UNSET" : (Object) Long.valueOf(this.startTimeMs));
      builder.append(this.endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + this.endTimeMs);
      builder.append(this.hidden ? ", hidden" : "");
      builder.append(this.title != null ? ", title=" + this.title : "");
      return builder.toString();
   }
}

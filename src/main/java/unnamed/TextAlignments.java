/*
 * Resolves START and END once at class load by scanning Layout.Alignment constants for the names
 * ALIGN_LEFT and ALIGN_RIGHT. The constants are matched by name rather than referenced directly,
 * and code reading these fields gets ALIGN_NORMAL for any name not found.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {

   public static final Layout.Alignment START;
   public static final Layout.Alignment END;

   static {
      Layout.Alignment[] values = Layout.Alignment.values();

      // Looked up by name; ALIGN_NORMAL is the fallback when a constant is missing.
      Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment end = start;

      for (int i = 0, length = values.length; i < length; i++) {
         Layout.Alignment entry = values[i];

         if (entry.name().equals("ALIGN_LEFT")) {
            start = entry;
         } else if (entry.name().equals("ALIGN_RIGHT")) {
            end = entry;
         }
      }

      START = start;
      END = end;
   }
}

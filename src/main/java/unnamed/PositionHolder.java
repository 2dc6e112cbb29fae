/*
 * Holds one nullable position; the context argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;

public final class PositionHolder {
   public final Long position;

   public PositionHolder(Context context, Long position) {
      this.position = position;
   }
}

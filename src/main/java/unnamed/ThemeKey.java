/*
 * Pairs a Theme with an int id as a value key, and both equals and hashCode use the theme and the
 * id.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
   public final Resources.Theme theme;
   public final int id;

   public ThemeKey(Resources.Theme theme, int id) {
      this.theme = theme;
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey key = (ThemeKey)other;
         // Themes are compared through Intrinsics.areEqual, and ids by value.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.theme, key.theme)) {
            return false;
         } else {
            return this.id == key.id;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The theme hash times 31 plus the id hash; this needs a non-null theme, although equals
      // would accept null through areEqual.
      return Integer.hashCode(this.id) + this.theme.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The text starts with Key rather than the class name, for example Key(theme=..., id=5).
      StringBuilder builder = new StringBuilder("Key(theme=");
      builder.append(this.theme);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Computes a fixed set of window settings from three inputs: the first flag, the secure-flag
 * policy and the second flag. Only flags and inheritsSecurity depend on them; focusable, clickable
 * and enabled are always true and layoutType is always 1002. equals and hashCode cover all six
 * fields, so two instances built from the same inputs compare equal.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowFlags {
   public final int flags;
   public final boolean inheritsSecurity;
   public final boolean focusable;
   public final boolean clickable;
   public final boolean enabled;
   public final short layoutType;

   public WindowFlags(boolean firstFlag, SecureFlagPolicy secureFlag, boolean flag2) {
      ProvidableCompositionLocal defaults = AndroidPopup_androidKt.getLocalPopupTestTag();
      // Example: firstFlag false, SecureOn and flag2 false give 262152 | 0x2000 | 0x200 = 270856.
      // firstFlag true with Inherit and flag2 true keeps 262144 and sets inheritsSecurity.
      int flags = !firstFlag ? 262152 : 262144;
      if (secureFlag == SecureFlagPolicy.SecureOn) {
         flags |= 0x2000;
      }
      boolean inherits = (secureFlag == SecureFlagPolicy.Inherit);
      if (!flag2) {
         flags = flags | 0x200;
      }

      this.flags = flags;
      this.inheritsSecurity = inherits;
      this.focusable = true;
      this.clickable = true;
      this.enabled = true;
      this.layoutType = (short)1002;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WindowFlags) {
            WindowFlags that = (WindowFlags)other;
            if(this.flags != that.flags || this.inheritsSecurity != that.inheritsSecurity || this.focusable != that.focusable || this.clickable != that.clickable || this.enabled != that.enabled || this.layoutType != that.layoutType) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public int hashCode() {
      // A constant false is mixed in after enabled. layoutType is added before the final multiply
      // by 31.
      return (MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(this.flags * 31, 31, this.inheritsSecurity), 31, this.focusable), 31, this.clickable), 31, this.enabled), 31, false) + this.layoutType) * 31;
   }
}

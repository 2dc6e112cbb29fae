/*
 * Holds one immutable row item for a root list: a key, a tone, an icon, texts, a chip with its
 * tone, a chevron flag, a focus requester, a heading and a click callback. equals, hashCode and
 * toString cover all eleven fields. The constructor takes a default-argument mask, in which bits
 * 16, 32, 64, 128, 256 and 512 reset desc, chip, chipTone, chevron, focus and heading. For
 * example, mask 48 (16 + 32) clears desc and chip and keeps the other arguments as passed.
 */
package unnamed;

import tv.own.owntv.features.shell.components.TileTone;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RootRow implements RootItem {
   public final String key;
   public final TileTone tone;
   public final OwnTVIcon icon;
   public final String title;
   public final String desc;
   public final String chip;
   public final TileTone chipTone;
   public final Boolean chevron;
   public final androidx.compose.ui.focus.FocusRequester focus;
   public final String heading;
   public final Function0 onClick;

   public RootRow(String key, TileTone tone, OwnTVIcon icon, String title, String desc, String chip, TileTone chipTone, Boolean chevron, androidx.compose.ui.focus.FocusRequester focus, String heading, Function0 onClick, int mask) {
      // Each set bit in mask puts the matching argument back to its default
      if ((mask & 16) != 0) {
         desc = null;
      }

      if ((mask & 32) != 0) {
         chip = null;
      }

      // The PRIMARY default is applied before the null check below, so a null chipTone passes when
      // bit 64 is set but throws when it is not.
      if ((mask & 64) != 0) {
         chipTone = TileTone.PRIMARY;
      }

      if ((mask & 128) != 0) {
         chevron = null;
      }

      if ((mask & 256) != 0) {
         focus = null;
      }

      if ((mask & 512) != 0) {
         heading = null;
      }

      // tone, icon, title, chipTone and onClick must be non-null, or getClass throws
      // NullPointerException. key is not checked here, but equals and hashCode call methods on it,
      // so they need it non-null.
      tone.getClass();
      icon.getClass();
      title.getClass();
      chipTone.getClass();
      onClick.getClass();
      this.key = key;
      this.tone = tone;
      this.icon = icon;
      this.title = title;
      this.desc = desc;
      this.chip = chip;
      this.chipTone = chipTone;
      this.chevron = chevron;
      this.focus = focus;
      this.heading = heading;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RootRow) {
            RootRow row = (RootRow)other;
            // tone, icon and chipTone are compared by identity, and the other fields by equals
            // with null allowed. Rows holding different onClick objects match only if those
            // objects' own equals says so.
            if (RootRow.this.key.equals(row.key) && RootRow.this.tone == row.tone && RootRow.this.icon == row.icon && Intrinsics.areEqual(RootRow.this.title, row.title) && Intrinsics.areEqual(RootRow.this.desc, row.desc) && Intrinsics.areEqual(RootRow.this.chip, row.chip) && RootRow.this.chipTone == row.chipTone && Intrinsics.areEqual(RootRow.this.chevron, row.chevron) && Intrinsics.areEqual(RootRow.this.focus, row.focus) && Intrinsics.areEqual(RootRow.this.heading, row.heading) && Intrinsics.areEqual(RootRow.this.onClick, row.onClick)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and multiplies by 31, with a null nullable field adding 0.
      // title is folded in through Hashing.mixString with the running value and 31. onClick is
      // added last with no final multiply, following the same field order as equals.
      int result = RootRow.this.key.hashCode() * 31;
      result = (RootRow.this.tone.hashCode() + result) * 31;
      result = (RootRow.this.icon.hashCode() + result) * 31;
      result = Hashing.mixString(RootRow.this.title, result, 31);
      result = (result + (RootRow.this.desc == null ? 0 : RootRow.this.desc.hashCode())) * 31;
      result = (result + (RootRow.this.chip == null ? 0 : RootRow.this.chip.hashCode())) * 31;
      result = (RootRow.this.chipTone.hashCode() + result) * 31;
      result = (result + (RootRow.this.chevron == null ? 0 : RootRow.this.chevron.hashCode())) * 31;
      result = (result + (RootRow.this.focus == null ? 0 : RootRow.this.focus.hashCode())) * 31;
      result = (result + (RootRow.this.heading != null ? RootRow.this.heading.hashCode() : 0)) * 31;
      return RootRow.this.onClick.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "RootRow(key=" + RootRow.this.key + ", tone=" + RootRow.this.tone + ", icon=" + RootRow.this.icon + ", title=" + RootRow.this.title + ", desc=" + RootRow.this.desc + ", chip=" + RootRow.this.chip + ", chipTone=" + RootRow.this.chipTone + ", chevron=" + RootRow.this.chevron + ", focus=" + RootRow.this.focus + ", heading=" + RootRow.this.heading + ", onClick=" + RootRow.this.onClick + ")";
   }
}

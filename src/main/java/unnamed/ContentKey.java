/*
 * Immutable key that pairs a non-empty name with two media3 Formats and a start/end pair, with
 * field-by-field equality and a hash that matches it.
 */
package unnamed;

import android.text.TextUtils;

public final class ContentKey {
  public final String name;
  public final androidx.media3.common.Format primary;
  public final androidx.media3.common.Format secondary;
  public final int start;
  public final int end;

  public ContentKey(
      String name,
      androidx.media3.common.Format primary,
      androidx.media3.common.Format secondary,
      int start,
      int end) {
    boolean hasName = true;
    // At least one of start and end must be zero: (0, 5) passes, (3, 5) fails.
    Dispatch.checkArgument(start == 0 || end == 0);
    if (TextUtils.isEmpty(name)) {
      hasName = false;
    }
    Dispatch.checkArgument(hasName);
    this.name = name;
    // getClass() acts as a null check, so a null primary or secondary format throws.
    primary.getClass();
    this.primary = primary;
    secondary.getClass();
    this.secondary = secondary;
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && ContentKey.class == obj.getClass()) {
      ContentKey other = (ContentKey) obj;
      if (this.start != other.start
          || this.end != other.end
          || !this.name.equals(other.name)
          || !this.primary.equals(other.primary)
          || !this.secondary.equals(other.secondary)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The seed is ((527 + start) * 31 + end) * 31, which is 506447 when both are zero; the name is
    // mixed in through MiscUtils.hashString, then both formats are folded in with factor 31.
    return ((MiscUtils.hashString(
                    this.name,
                    ((527 + this.start) * 31 + this.end) * 31,
                    31)
                + this.primary.hashCode())
            * 31)
        + this.secondary.hashCode();
  }
}

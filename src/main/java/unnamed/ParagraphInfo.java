/*
 * Records where one paragraph sits inside a longer text: its character range, its line range and
 * its top and bottom. The methods convert between whole-text and paragraph-local values by adding
 * or subtracting startIndex for indices and top for bounds. equals, hashCode and toString cover
 * all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
   public final oa paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(oa paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   // shifts the bounds down by this paragraph's top
   public final u85 toAbsoluteBounds(u85 bounds) {
      // The offset packs the raw float bits of 0 into the high 32 bits and of top into the low 32
      // bits.
      return bounds.i((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   public final long toAbsoluteRange(long range, boolean keepEmpty) {
      // With keepEmpty set, a range equal to b07.b is returned as it is, without being shifted.
      if (keepEmpty) {
         long empty = b07.b;
         if (b07.b(range, empty)) {
            return empty;
         }
      }

      int startIndex = this.startIndex;
      // The high and low 32-bit halves of range each get startIndex added, so halves 2 and 5 with
      // startIndex 10 reach fk6.a as 12 and 15.
      return fk6.a((int)(range >> 32) + startIndex, (int)(range & 0xffffffffL) + startIndex);
   }

   // shifts the bounds up by this paragraph's top
   public final u85 toRelativeBounds(u85 bounds) {
      float offset = -this.top;
      return bounds.i((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
   }

   public final int toRelativeIndex(int index) {
      int endIndex = this.endIndex;
      int startIndex = this.startIndex;
      // yu.l receives the index together with startIndex and endIndex, and its result is shifted
      // back by startIndex, the reverse of toAbsoluteRange.
      return yu.l(index, startIndex, endIndex) - startIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphInfo) {
            ParagraphInfo info = (ParagraphInfo)other;
            // The paragraph is matched by identity, and the floats go through Float.compare, so
            // NaN equals NaN while 0.0 differs from -0.0.
            if (this.paragraph != info.paragraph) {
               return false;
            }

            if (this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.paragraph.hashCode() * 31;
      result = pv1.a(this.startIndex, result, 31);
      result = pv1.a(this.endIndex, result, 31);
      result = pv1.a(this.startLineIndex, result, 31);
      result = pv1.a(this.endLineIndex, result, 31);
      result = e4.a(this.top, result, 31);
      return Float.hashCode(this.bottom) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
      builder.append(this.paragraph);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      zf3.j(this.endIndex, this.startLineIndex, ", startLineIndex=", ", endLineIndex=", builder);
      return builder.append(this.endLineIndex).append(", top=").append(this.top).append(", bottom=").append(this.bottom).append(")").toString();
   }
}

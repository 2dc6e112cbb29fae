/*
 * Density scope that holds a screen density, a font scale and a FontScaleConverter, and converts
 * between sp and dp through the converter rather than by a plain multiply. Values are packed longs
 * whose type bits mark them as Sp. toDp rejects any other unit, and toSpFloat tags its result with
 * those bits. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class DensityWithConverter implements DensityScope {
   public final FontScaleConverter converter;
   public final float density;
   public final float fontScale;

   public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public final float toDp(long sp) {
      // 4294967296L is the unit type bits of Sp
      if (TextUnitValues.typeOf(sp) == 4294967296L) {
         return this.converter.convertSpToDp(TextUnitValues.valueOf(sp));
      } else {
         // A non-Sp value is passed to Logger2.illegalState; if that call returns, the result is
         // 0.0.
         Logger2.illegalState("Only Sp can convert to Px");
         return 0.0F;
      }
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = true;
      if (this != obj) {
         if (obj instanceof DensityWithConverter) {
            DensityWithConverter densityWithConverter = (DensityWithConverter)obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==, which keeps equals in line with Float.hashCode.
            if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0 || !this.converter.equals(densityWithConverter.converter)) {
               equal = false;
            }
            return equal;
         }
         equal = false;
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      return this.converter.hashCode() + BindingUtils.mixHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final String toString() {
      StringBuilder builder = MiscUtils.newFloatBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
      builder.append(this.converter);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final long toSpFloat(float px) {
      // Marks the result with the same Sp type bits that toDp accepts.
      return InlineValueUtils.packWithFloat(4294967296L, this.converter.convertDpToSp(px));
   }
}

/*
 * A Function0 that applies the typed hex text to a color picker. It normalizes the text and checks
 * it with ThemeColors2.parseHexColor. On success it converts the color to HSV through the shared
 * hsvBuffer, pushes hue, saturation and value into their states, and hands the text to
 * HexColorSettings.applyHexColor. On failure it only raises the invalid flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Color;

import java.util.Locale;

import tv.own.owntv.features.settings.HexColorSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HexColorUpdater implements Function0 {
   public final float[] hsvBuffer;
   public final MutableState hexInput;
   public final MutableState hueState;
   public final MutableState saturationState;
   public final MutableState valueState;
   public final Function1 settingsStore;
   public final MutableState invalidFlag;

   public HexColorUpdater(float[] hsvBuffer, MutableState hexInput, MutableState hueState, MutableState saturationState, MutableState valueState, Function1 settingsStore, MutableState invalidFlag) {
      this.hsvBuffer = hsvBuffer;
      this.hexInput = hexInput;
      this.hueState = hueState;
      this.saturationState = saturationState;
      this.valueState = valueState;
      this.settingsStore = settingsStore;
      this.invalidFlag = invalidFlag;
   }

   @Override
   public final Object invoke() {
      String strippedHex = km6.W(kotlin.text.StringsKt.trim((String)this.hexInput.getValue()).toString(), "#");
      Locale locale = Locale.getDefault();
      // Upper-casing with the default locale and then adding a single "#" gives the exact text
      // passed to both parsers and stored by applyHexColor.
      String parsedHex = strippedHex.toUpperCase(locale);
      parsedHex = "#" + parsedHex;
      MutableState invalidFlag = this.invalidFlag;
      BrushFactory parsedColor = ThemeColors2.parseHexColor(parsedHex);
      if (parsedColor != null) {
         int color = Color.parseColor(parsedHex);
         // Android's colorToHSV writes into hsvBuffer in place, so the buffer must hold at least
         // three floats. Slots 0, 1 and 2 receive hue, saturation and value.
         Color.colorToHSV(color, this.hsvBuffer);
         MutableState state = this.hueState;
         Float component = this.hsvBuffer[0];
         state.setValue(component);
         state = this.saturationState;
         component = this.hsvBuffer[1];
         state.setValue(component);
         state = this.valueState;
         component = this.hsvBuffer[2];
         state.setValue(component);
         HexColorSettings.applyHexColor(this.settingsStore, this.hexInput, invalidFlag, parsedHex);
      } else {
         // Only the flag changes on this path; the hue, saturation and value states keep their
         // previous values.
         invalidFlag.setValue(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}

package unnamed;

import android.graphics.Color;

import java.util.Locale;

import tv.own.owntv.features.settings.HexColorSettings;

public final class HexColorUpdater implements ValueSupplier2 {
   public final float[] hsvBuffer;
   public final x14 hexInput;
   public final x14 hueState;
   public final x14 saturationState;
   public final x14 valueState;
   public final Action settingsStore;
   public final x14 invalidFlag;

   public HexColorUpdater(float[] hsvBuffer, x14 hexInput, x14 hueState, x14 saturationState, x14 valueState, Action settingsStore, x14 invalidFlag) {
      this.hsvBuffer = hsvBuffer;
      this.hexInput = hexInput;
      this.hueState = hueState;
      this.saturationState = saturationState;
      this.valueState = valueState;
      this.settingsStore = settingsStore;
      this.invalidFlag = invalidFlag;
   }

   @Override
   public final Object a() {
      // Whatever km6.W leaves, parsedHex is always "#" followed by the upper-cased text.
      String strippedHex = km6.W(km6.l0((String)this.hexInput.getValue()).toString(), "#");
      // Upper-casing follows the default locale; hex digits 0-9 and a-f map the same in every
      // locale.
      Locale locale = Locale.getDefault();
      String parsedHex = strippedHex.toUpperCase(locale);
      parsedHex = "#" + parsedHex;
      x14 invalidFlag = this.invalidFlag;
      // A null parse sets the invalid flag and leaves the HSV states and settings unchanged.
      BrushFactory parsedColor = ThemeColors2.parseHex(parsedHex);
      if (parsedColor != null) {
         int color = CoroutineRunner2.n(parsedHex);
         // hsvBuffer is shared and overwritten on each call: index 0 is hue, 1 saturation, 2
         // value.
         Color.colorToHSV(color, this.hsvBuffer);
         x14 state = this.hueState;
         Float component = this.hsvBuffer[0];
         state.setValue(component);
         state = this.saturationState;
         component = this.hsvBuffer[1];
         state.setValue(component);
         state = this.valueState;
         component = this.hsvBuffer[2];
         state.setValue(component);
         // Runs only after the hue, saturation and value states hold the new color.
         HexColorSettings.applyHexColor(this.settingsStore, this.hexInput, invalidFlag, parsedHex);
      } else {
         invalidFlag.setValue(Boolean.TRUE);
      }

      return id7.a;
   }
}

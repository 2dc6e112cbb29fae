/*
 * Composable lambda that replays one stored call. The constructor captures every argument, and
 * each invoke passes them, together with the composer it receives, to
 * TextFields.SettingsTextField. The incoming flags value is unboxed and ignored; the call's flags
 * are rebuilt from the captured changed mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import tv.own.owntv.core.theme.GlassSurface;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of the settings text field (TextFields.SettingsTextField: value, onValueChange, label,
 * modifier, hint, keyboard type, password, focus, surface, extra) so it can be invoked again later with the same inputs.
 */
public final class GlassCardContent implements Function2 {
   public final String title;
   public final Function1 onClick;
   public final String subtitle;
   public final Modifier modifier;
   public final String caption;
   public final byte style;
   public final boolean selected;
   public final FocusRequester focusRequester;
   public final GlassSurface surface;
   public final float size;
   public final int changed;
   public final short defaults;

   public GlassCardContent(String title, Function1 onClick, String subtitle, Modifier modifier, String caption, int style, boolean selected, FocusRequester focusRequester, GlassSurface surface, float size, int changed, int defaults) {
      this.title = title;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.caption = caption;
      // style is narrowed to a byte and defaults to a short, so values outside those ranges keep
      // only their low bits when passed on.
      this.style = (byte)style;
      this.selected = selected;
      this.focusRequester = focusRequester;
      this.surface = surface;
      this.size = size;
      this.changed = changed;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer uiComposer = (Composer)composer;
      ((Number)flags).intValue();
      // ORs 1 into the captured mask before updateChangedFlags; for example, a captured mask of 6
      // becomes 7 first.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TextFields.SettingsTextField(this.title, this.onClick, this.subtitle, this.modifier, this.caption, this.style, this.selected, this.focusRequester, this.surface, this.size, uiComposer, updatedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}

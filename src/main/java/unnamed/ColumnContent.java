package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws the "no categories match" text; any other kind builds a remembered modifier from a
 * ContentHolder.
 */
public final class ColumnContent implements Function3 {
   public final byte kind;
   public final Object content;
   public final boolean enabled;

   public ColumnContent(Object content, boolean enabled, byte kind) {
      this.kind = kind;
      this.content = content;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object param1, Object param2, Object param3) {
      byte kind = this.kind;
      boolean enabled = this.enabled;
      Object content = this.content;
      switch (kind) {
         case 0: {
            fd4 colors = (fd4)content;
            Composer composer = (Composer)param2;
            int changed = (Integer)param3;
            // Draws only when the mask says the content may have changed; otherwise the composer
            // skips the group.
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
               String message = StringResources_androidKt.stringResource(R.string.content_no_categories_match, composer, 0);
               long color = colors.color;
               TextStyle style = ((TypeScale)composer.consume(ThemeLocals.TYPE_SCALE)).bodyStyle;
               float endPadding;
               if (enabled) {
                  // The enabled flag adds 10 of end padding.
                  endPadding = 10.0F;
               } else {
                  endPadding = 0.0F;
               }

               MiscUtils.text(message, Objects2.padding(Modifier.DEFAULT, 14.0F, 12.0F, endPadding, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ContentHolder holder = (ContentHolder)content;
            ContentState state = holder.state;
            Composer composer = (Composer)param2;
            // This group must close with p(false) below on every path.
            composer.startReplaceGroup(-2137546592);
            int rtl;
            if (composer.consume(ServiceKey.LAYOUT_DIRECTION) == LayoutDirection.Rtl) {
               rtl = 1;
            } else {
               rtl = 0;
            }

            // Direction is reversed for vertical orientation, or whenever the layout is not
            // right-to-left.
            boolean reverseDirection = (Orientation)state.getValue() == Orientation.Vertical || rtl == 0;
            boolean holderChanged = composer.changed(holder);
            // Slots are read by position, so the order of these O() reads must not change between
            // recompositions.
            Object action = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt whenever the holder changes, so it never points at an old holder.
            if (holderChanged || action == empty) {
               action = new MultiFunction(holder, (byte)2);
               composer.updateRememberedValue(action);
            }

            MutableState latestAction = AppHelpersKt.rememberValueState((Function1)action, composer);
            Object source = composer.rememberedValue();
            // Created only once, since only an empty slot triggers it; it reads the latest action
            // through the remembered state.
            if (source == empty) {
               StateUpdater3 updater = new StateUpdater3(latestAction, (byte)16);
               StateAdapter adapter = new StateAdapter(updater);
               composer.updateRememberedValue(adapter);
               source = adapter;
            }

            StateSource stateSource = (StateSource)source;
            boolean wrapperChanged = composer.changed(stateSource) | composer.changed(holder);
            Object wrapper = composer.rememberedValue();
            // Rebuilt when either the source or the holder changes.
            if (wrapperChanged || wrapper == empty) {
               wrapper = new LazyFlagWrapper(stateSource, holder);
               composer.updateRememberedValue(wrapper);
            }

            // Active only when enabled and progress is non-zero.
            boolean active = enabled && holder.progress.floatValue() != 0.0F;
            Modifier result = TimerSupport.createSession((LazyFlagWrapper)wrapper, (Orientation)state.getValue(), active, reverseDirection);
            composer.endReplaceGroup();
            return result;
         }
      }
   }
}

/*
 * Function3 that acts as one of two Compose-style lambdas, chosen by kind. Kind 0 draws a message
 * saying that no categories match, colored from the fd4 passed as content and styled with the
 * theme's body text. Any other kind returns a Modifier3 that TimerSupport.createSession builds
 * from the ContentHolder's orientation state and progress. In both branches param2 is the
 * Composer. Kind 0 also reads param3 as changed bits, and the default branch ignores param1 and
 * param3.
 */
package unnamed;

import com.guidetv.app.direct.R;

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
            // The text is emitted only when composer.R accepts the low changed bit and the test
            // that bits 0x11 are not exactly 16; otherwise composer.U is called and nothing is
            // drawn.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               String message = StringResources.getString(R.string.content_no_categories_match, composer);
               long color = colors.color;
               TextStyle style = ((TypeScale)composer.j(ThemeLocals.TYPE_SCALE)).bodyStyle;
               float endPadding;
               // enabled changes only the third padding value, 10 when true and 0 when false; the
               // other three values are fixed at 14, 12 and 12.
               if (enabled) {
                  endPadding = 10.0F;
               } else {
                  endPadding = 0.0F;
               }

               MiscUtils.text(message, Objects2.padding(Modifier2.DEFAULT, 14.0F, 12.0F, endPadding, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         default: {
            ContentHolder holder = (ContentHolder)content;
            ContentState state = holder.state;
            Composer composer = (Composer)param2;
            composer.a0(-2137546592);
            int rtl;
            if (composer.j(ServiceKey.LAYOUT_DIRECTION) == LayoutDirection.Rtl) {
               rtl = 1;
            } else {
               rtl = 0;
            }

            // Vertical gives true in either layout direction; Horizontal gives true in
            // left-to-right and false only under Rtl.
            boolean reverseDirection = (Orientation)state.getValue() == Orientation.Vertical || rtl == 0;
            boolean holderChanged = composer.f(holder);
            Object action = composer.O();
            TypeTag empty = NoValue.EMPTY;
            // A new MultiFunction is built and passed to composer.j0 only when composer.f reports
            // that the holder changed or composer.O returned the EMPTY marker; otherwise the
            // earlier object is reused.
            if (holderChanged || action == empty) {
               action = new MultiFunction(holder, (byte)2);
               composer.j0(action);
            }

            x14 latestAction = AppHelpersKt.rememberValueState((Action)action, composer);
            Object source = composer.O();
            // This slot has no holder check, so the StateAdapter is built once and kept, reaching
            // the current action through latestAction.
            if (source == empty) {
               StateUpdater3 updater = new StateUpdater3(latestAction, (byte)16);
               StateAdapter adapter = new StateAdapter(updater);
               composer.j0(adapter);
               source = adapter;
            }

            StateSource stateSource = (StateSource)source;
            boolean wrapperChanged = composer.f(stateSource) | composer.f(holder);
            Object wrapper = composer.O();
            if (wrapperChanged || wrapper == empty) {
               wrapper = new LazyFlagWrapper(stateSource, holder);
               composer.j0(wrapper);
            }

            // Progress of exactly 0.0 makes the session inactive even when enabled is true.
            boolean active = enabled && holder.progress.floatValue() != 0.0F;
            Modifier3 result = TimerSupport.createSession((LazyFlagWrapper)wrapper, (Orientation)state.getValue(), active, reverseDirection);
            composer.p(false);
            return result;
         }
      }
   }
}

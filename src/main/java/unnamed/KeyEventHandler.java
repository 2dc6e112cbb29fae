/*
 * One callback wrapper whose id picks what invoke expects and does: id 1 takes a focus state, id 0
 * and any other id take a key event. Key variants run the callback and return true only for an
 * event of type 2 whose key code matches BACK (id 0) or CLOSE (the rest); the focus variant runs
 * it whenever the state is focused and returns Unit.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class KeyEventHandler implements Function1 {
   public final byte id;
   public final Function0 callback;

   public KeyEventHandler(Function0 callback, byte id) {
      this.id = id;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      byte id = this.id;
      boolean handled = false;
      Function0 callback = this.callback;
      switch (id) {
      case 0: {
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
         event.getClass();
         // Both the type check and the key match must hold; any other event returns false without
         // running the callback.
         if (KeyEvents.type(event) == 2 && KeyCode.matches(CursorColumns.toKeyCode(event.getKeyCode()), KeyCode.BACK)) {
            callback.invoke();
            handled = true;
         }

         return handled;
      }
      case 1: {
         androidx.compose.ui.focus.FocusState status = (androidx.compose.ui.focus.FocusState) value;
         status.getClass();
         if (status.isFocused()) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      }
      default: {
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
         event.getClass();
         // Unlike id 0, this branch checks callback for null, so a null callback returns false
         // instead of throwing.
         if (KeyEvents.type(event) == 2 && KeyCode.matches(CursorColumns.toKeyCode(event.getKeyCode()), KeyCode.CLOSE) && callback != null) {
            callback.invoke();
            handled = true;
         }

         return handled;
      }
      }
   }
}

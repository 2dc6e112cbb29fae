/*
 * Function0 that invokes the first action and then the second, returning Unit. Every branch of the
 * mode switch, default included, performs that same sequence, and an exception thrown by first
 * prevents second from running.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedActionRunner implements Function0 {
  public final byte mode;
  public final Function0 first;
  public final Function0 second;

 public PairedActionRunner(Function0 h, Function0 h2, byte b) {
  this.mode = b;
  this.first = h;
  this.second = h2;
 }

 @Override
 public final Object invoke() {
  byte b = this.mode;
  Unit unit = Unit.INSTANCE;
  Function0 h2 = second;
  Function0 h = first;
  switch (b) {
   case 0:
    h.invoke();
    h2.invoke();
    break;
   case 1:
    h.invoke();
    h2.invoke();
    break;
   case 2:
    h.invoke();
    h2.invoke();
    break;
   default:
    h.invoke();
    h2.invoke();
    break;
  }
  return unit;
 }
}

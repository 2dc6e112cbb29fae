package unnamed;

/**
 * Calls first and then second, in that order.
 */
public final class PairedActionRunner implements Callback {
  public final byte mode;
  public final Callback first;
  public final Callback second;

 public PairedActionRunner(Callback h, Callback h2, byte b) {
  this.mode = b;
  this.first = h;
  this.second = h2;
 }

 @Override
 public final Object a() {
  byte b = this.mode;
  id7 unit = id7.a;
  Callback h2 = second;
  Callback h = first;
  // All four branches behave alike; mode never changes the calls or their order.
  switch (b) {
   case 0:
    h.a();
    h2.a();
    break;
   case 1:
    h.a();
    h2.a();
    break;
   case 2:
    h.a();
    h2.a();
    break;
   default:
    h.a();
    h2.a();
    break;
  }
  return unit;
 }
}

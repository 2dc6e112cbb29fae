/*
 * Holds six shared local keys, built once in the static initializer, plus a helper that reports a
 * missing local. Five are RequestFactory instances, each wrapping a CompositionLocalDefaults with
 * its own byte index; one is a ComputedLocal over ComposableLambdaSlot 3.
 */
package unnamed;

public abstract class CompositionLocals
{
  public static final ComputedLocal localObjectIndex3;
  public static final RequestFactory localIndex0;
  public static final RequestFactory localIndex1;
  public static final RequestFactory localIndex2;
  public static final RequestFactory localIndex3;
  public static final RequestFactory localIndex4;

  static
  {
    // Only index 0 passes 0 as the second byte; indexes 1 through 4 pass 1.
    localIndex0 = new RequestFactory(new CompositionLocalDefaults((byte) 0), (byte) 0);
    localIndex1 = new RequestFactory(new CompositionLocalDefaults((byte) 1), (byte) 1);
    localObjectIndex3 = new ComputedLocal(new ComposableLambdaSlot((byte) 3));
    localIndex2 = new RequestFactory(new CompositionLocalDefaults((byte) 2), (byte) 1);
    localIndex3 = new RequestFactory(new CompositionLocalDefaults((byte) 3), (byte) 1);
    localIndex4 = new RequestFactory(new CompositionLocalDefaults((byte) 4), (byte) 1);
  }

  /**
   * Never returns: it always throws IllegalStateException with the message "CompositionLocal
   * <text> not present".
   */
  public static final void throwLocalNotPresent(String text) {
    throw new IllegalStateException(("CompositionLocal " + text + " not present").toString());
  }
}

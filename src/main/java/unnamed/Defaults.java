/*
 * Provides one shared LayerState, built with the byte flag 1.
 */
package unnamed;

public abstract class Defaults {

   public static final LayerState defaultLogger =
      new LayerState((byte)1);
}

/*
 * Holds one shared ShellHelper, built with the byte 9 when the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
   public static final ShellHelper defaultConfig = new ShellHelper((byte)9);
}

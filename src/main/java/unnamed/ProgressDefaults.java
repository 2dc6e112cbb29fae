/*
 * Holds one ShellHelper, built with byte 11 at class initialization.
 */
package unnamed;

public abstract class ProgressDefaults {
    public static final ShellHelper defaultSpec = new ShellHelper((byte) 11);
}

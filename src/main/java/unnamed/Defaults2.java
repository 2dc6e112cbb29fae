/*
 * Holds a single shared EditorKeyHandler built with byte argument 12.
 */
package unnamed;

// Shared [EditorKeyHandler] instance.
public final class Defaults2 {

    public static final EditorKeyHandler DEFAULT_CONFIG = new EditorKeyHandler((byte) 12);
}

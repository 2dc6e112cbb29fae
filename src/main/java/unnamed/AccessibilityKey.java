/*
 * Holds a named key with an enabled flag and a codec. The name-only and marker constructors chain
 * to a DefaultKeyCodec, and only the marker and three-argument forms can set enabled.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String name;
    public final KeyCodec codec;

    public AccessibilityKey(String name, KeyCodec codec) {
        this.name = name;
        this.codec = codec;
    }

    public AccessibilityKey(String name, int marker) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, KeyCodec codec) {
        this(name, codec);
        this.enabled = enabled;
    }

    /**
     * Builds a DefaultKeyCodec with kind 14 and leaves enabled false.
     */
    public AccessibilityKey(String name) {
        this(name, new DefaultKeyCodec((byte) 14));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}

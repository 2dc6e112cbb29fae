/*
 * Holds one BufferPool for the whole process, built with the byte argument 1 when the class loads.
 */
package unnamed;

public final class SharedFormats {
    public static final BufferPool DEFAULT = new BufferPool((byte) 1);
}

/*
 * Creates one shared TypeTag, from byte 29, when the class loads.
 */
package unnamed;

public abstract class MarkerConstants {

    public static final TypeTag marker;

    static {
        marker = new TypeTag((byte) 29);
    }
}

/*
 * Single shared marker instance, created when the class is first initialized.
 */
package unnamed;

public final class SingletonMarker extends BaseMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}

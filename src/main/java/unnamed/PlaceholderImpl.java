/*
 * A stateless Placeholder implementation with one shared instance in INSTANCE.
 */
package unnamed;

public final class PlaceholderImpl implements Placeholder {
    public static final PlaceholderImpl INSTANCE = new PlaceholderImpl();

    public PlaceholderImpl() {
    }
}

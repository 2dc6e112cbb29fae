/*
 * Holds one shared Loader and one shared Resolver, created when the class is initialised.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final Loader defaultLoader = new Loader();
    public static final Resolver defaultResolver = new Resolver();
}

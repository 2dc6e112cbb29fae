/*
 * Creates one shared kd1 composition local at class load; kind 0 makes its provided values dynamic
 * with structural equality.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final kd1 defaultConverter;

    static {
        DependencyProvider defaultFactory = new DependencyProvider((byte) 12);
        defaultConverter = new kd1(defaultFactory, (byte) 0);
    }
}

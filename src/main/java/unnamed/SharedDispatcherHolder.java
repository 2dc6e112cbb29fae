/*
 * Keeps one LocalHolder, built once when the class is first initialized and returned by getShared.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
    public static final LocalHolder shared;

    static {
        SharedLambdas lambdas = new SharedLambdas((byte) 21);
        shared = new LocalHolder(lambdas, (byte) 1);
    }

    public static final LocalHolder getShared() {
        return shared;
    }
}

/*
 * Holds one xh0 built at class initialization around a CallbackDispatcher.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final xh0 defaultStore = new xh0(new CallbackDispatcher(qd3.a, (byte) 5));
}

/*
 * The static initializer sets DEFAULT_SLOT to 0 and builds four ThreadLocal instances in a local
 * array.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}

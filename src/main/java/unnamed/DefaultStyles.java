/*
 * Runs two static setup calls at class load and exposes a default index of zero.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final int defaultIndex;

    static {
        z45.j(4284900966L);
        wq2.d(3);
        defaultIndex = 0;
    }
}

/*
 * Passes a sun.misc.Unsafe instance to UnsafeAccessBase and adds nothing.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeBridge extends UnsafeAccessBase {
    public UnsafeBridge(Unsafe unsafe) {
        super(unsafe);
    }
}

/*
 * An IOException type; the IndexOutOfBoundsException constructor wraps that error with a fixed
 * message about a flat byte array running out of space.
 */
package unnamed;

import java.io.IOException;

public final class gb0 extends IOException {
    public gb0(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public gb0() {
    }

    public gb0(String str) {
        super(str);
    }

    public gb0(Throwable th) {
        super(th);
    }
}

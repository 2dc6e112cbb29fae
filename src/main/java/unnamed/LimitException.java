/*
 * An IOException that carries a numeric limit, readable through the field or through getLimit().
 */
package unnamed;

import java.io.IOException;

public final class LimitException extends IOException {

    public final long limit;

    public LimitException(long limit) {
        this.limit = limit;
    }

    public final long getLimit() {
        return limit;
    }
}

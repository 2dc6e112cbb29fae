/*
 * Supplies the index of the list's last element, read from source.size() on each invocation so it
 * follows later size changes. Every mode gives the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexMinusOne implements Function0
{
    public final java.util.List source;
    public final byte mode;
    
    public IndexMinusOne(final java.util.List source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        int n;
        switch (this.mode) {
            case 0: {
                n = this.source.size();
                break;
            }
            case 1: {
                n = this.source.size();
                break;
            }
            case 2: {
                n = this.source.size();
                break;
            }
            default: {
                n = this.source.size();
                break;
            }
        }
        // An empty list gives -1, so callers must handle that before indexing.
        n--;
        return n;
    }
}

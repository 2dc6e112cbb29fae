/*
 * Immutable pair of strings. The constructor's null check makes `second` required, while `first`
 * may be null.
 */
package unnamed;

public final class StringPair2
{
    public final String first;
    public final String second;
    
    public StringPair2(final String first, final String second) {
        super();
        second.getClass();
        this.first = first;
        this.second = second;
    }
    
    public final String getSecond() {
        return this.second;
    }
    
    public final String getFirst() {
        return this.first;
    }
}

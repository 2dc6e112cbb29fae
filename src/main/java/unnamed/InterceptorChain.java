/*
 * Keeps the given TextCursor varargs array exactly as passed, without copying.
 */
package unnamed;

public final class InterceptorChain {
    public final TextCursor[] cursors;

    public InterceptorChain(TextCursor... cursors) {
        this.cursors = cursors;
    }
}

/*
 * Builds a SourceNode, passing the byte value zero to its superclass constructor.
 */
package unnamed;

public final class DefaultValueSource extends SourceNode {
    public DefaultValueSource(Object obj) {
        super((byte) 0);
    }
}

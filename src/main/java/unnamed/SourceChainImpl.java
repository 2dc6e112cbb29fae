/*
 * Concrete SourceChain that passes its registry and chain array straight to the parent
 * constructor.
 */
package unnamed;

public final class SourceChainImpl extends SourceChain {
    public SourceChainImpl(final Registry registry, final ArrayIteratorBase[] chains) {
        super(registry, chains);
    }
}

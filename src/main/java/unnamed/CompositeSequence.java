package unnamed;

/**
 * Adds nothing to SourceChain; registry and parts pass straight through.
 */
public final
class CompositeSequence extends SourceChain {
	public CompositeSequence(Registry registry, ArrayIteratorBase[] parts) {
		super(registry, parts);
	}
}

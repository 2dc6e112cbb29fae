package unnamed;

/**
 * A sequence that can also hand out a head sequence and a tail sequence for an index.
 */
public interface IndexedSourceFactory extends ItemSequence {
    ItemSequence headAt(int i);

    ItemSequence tailAt(int i);
}

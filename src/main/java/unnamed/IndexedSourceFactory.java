/*
 * A Sequence that also hands out derived sequences for an index.
 */
package unnamed;

public interface IndexedSourceFactory extends kotlin.sequences.Sequence {
    kotlin.sequences.Sequence headAt(int i);

    kotlin.sequences.Sequence tailAt(int i);
}

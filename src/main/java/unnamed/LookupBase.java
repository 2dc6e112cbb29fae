package unnamed;

import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * The base of the charset state-machine tables (copies of juniversalchardet's models): the
 * library's {@link SMModel} with the class table, class count, state table, character lengths and
 * charset name.
 */
public abstract class LookupBase extends SMModel {
    protected LookupBase(BitPacker classTable, int classFactor, BitPacker stateTable, int[] charLenTable, String name) {
        super(classTable, classFactor, stateTable, charLenTable, name);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The R8-merged outline holder ComposeText under the name some screens call it by, with the
 * key-hash outline of a layout node (wb4.t in build/names/names.tsv).
 */
public final class NodeUpdates extends ComposeText {
    private NodeUpdates() {
    }

    /** Sets the node's composite key hash when it changed, then records the node check block. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer blockComposer, Function1 block) {
        ComposeUtilsKt2.updateIfChanged(setter, composer, Integer.valueOf(hash));
        ComposeUtilsKt2.recordNode(blockComposer, block);
    }
}

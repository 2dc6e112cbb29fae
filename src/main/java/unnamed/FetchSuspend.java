/*
 * Declares a suspending fetch on a Compose modifier node that takes layout coordinates and a
 * function, in continuation-passing form.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FetchSuspend extends DelegatableNode {
    Object fetch(LayoutCoordinates target, Function0 options, Continuation continuation);
}

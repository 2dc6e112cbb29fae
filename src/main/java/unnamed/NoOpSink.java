/*
 * Semantics modifier node whose applySemantics adds nothing, so it contributes no semantics
 * properties.
 */
package unnamed;

public final class NoOpSink extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {
    @Override // androidx.compose.ui.node.SemanticsModifierNode
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver dispatcher2) {
    }
}

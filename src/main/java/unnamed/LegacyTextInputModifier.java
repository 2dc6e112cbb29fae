/*
 * Modifier element that builds and updates t03 nodes from three values: a ga adapter, a z03 state
 * and an ry6 selection manager. f() creates a fresh node, while g() rewires an existing one,
 * detaching it from its old adapter and registering it in the new adapter's slot a when node.y is
 * set. equals and hashCode use all three fields, so two elements holding the same values compare
 * equal.
 */
package unnamed;

final class LegacyTextInputModifier extends mt3 {
    public final z03 legacyTextFieldState;
    public final ga serviceAdapter;
    public final ry6 textFieldSelectionManager;

    public LegacyTextInputModifier(ga serviceAdapter, z03 legacyTextFieldState, ry6 textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LegacyTextInputModifier) {
            LegacyTextInputModifier legacyTextInputModifier = (LegacyTextInputModifier) obj;
            // The adapter is compared through wq2.h, while the state and the selection manager
            // must be the very same instances.
            if (!wq2.h(this.serviceAdapter, legacyTextInputModifier.serviceAdapter) || this.legacyTextFieldState != legacyTextInputModifier.legacyTextFieldState || this.textFieldSelectionManager != legacyTextInputModifier.textFieldSelectionManager) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ft3 f() {
        return new t03(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final void g(ft3 ft) {
        t03 node = (t03) ft;
        // While node.y is set, the old adapter's f() and k(node) run before it is replaced. The
        // new adapter's a must then be null, or to2.c is called, before it takes this node.
        if (node.y) {
            node.z.f();
            node.z.k(node);
        }
        ga adapter = this.serviceAdapter;
        node.z = adapter;
        if (node.y) {
            if (adapter.a != null) {
                to2.c("Expected textInputModifierNode to be null");
            }
            adapter.a = node;
        }
        node.A = this.legacyTextFieldState;
        node.B = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashCodes as (adapter * 31 + state) * 31 + manager.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}

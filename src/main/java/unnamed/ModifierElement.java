/*
 * Holds a layout node's configuration as eight immutable values and hands them to
 * ModifierNodeImpl. createFrame copies them into a new node, and handleFrame pushes them into an
 * existing one through update. equals and hashCode both cover all eight fields.
 */
package unnamed;

final class ModifierElement extends AbstractFrameHandler {
    public final Shape shape;
    public final Orientation placement;
    public final boolean enabled;
    public final Dispatcher alignment;
    public final ChangeState spacing;
    public final OverscrollFunction crossAxis;
    public final boolean wrap;
    public final Overscroll scope;

    /**
     * Parameters are stored under different names: horizontalArrangement becomes shape, direction
     * becomes placement, verticalAlignment becomes alignment, verticalArrangement becomes spacing,
     * horizontalAlignment becomes crossAxis and flowColumnScopeInstance becomes scope.
     */
    public ModifierElement(Overscroll flowColumnScopeInstance, OverscrollFunction horizontalAlignment, Dispatcher verticalAlignment, ChangeState verticalArrangement, Orientation direction, Shape horizontalArrangement, boolean enabled, boolean wrap) {
        this.shape = horizontalArrangement;
        this.placement = direction;
        this.enabled = enabled;
        this.alignment = verticalAlignment;
        this.spacing = verticalArrangement;
        this.crossAxis = horizontalAlignment;
        this.wrap = wrap;
        this.scope = flowColumnScopeInstance;
    }

    @Override
    public final DisplayNode createFrame() {
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.shape = this.shape;
        modifierNodeImpl.placement = this.placement;
        modifierNodeImpl.enabled = this.enabled;
        modifierNodeImpl.alignment = this.alignment;
        modifierNodeImpl.spacing = this.spacing;
        modifierNodeImpl.crossAxis = this.crossAxis;
        modifierNodeImpl.wrap = this.wrap;
        modifierNodeImpl.scope = this.scope;
        return modifierNodeImpl;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) displayNode;
        modifierNodeImpl.update(this.scope, this.crossAxis, this.alignment, this.spacing, this.placement, this.shape, this.wrap, this.enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModifierElement.class != obj.getClass()) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) obj;
        // shape must be non-null because equals is called on it directly. placement is compared by
        // identity, and the four nullable references go through Objects2.equal.
        return this.shape.equals(modifierElement.shape) && this.placement == modifierElement.placement && this.enabled == modifierElement.enabled && Objects2.equal(this.alignment, modifierElement.alignment) && Objects2.equal(this.spacing, modifierElement.spacing) && Objects2.equal(this.crossAxis, modifierElement.crossAxis) && this.wrap == modifierElement.wrap && Objects2.equal(this.scope, modifierElement.scope);
    }

    @Override
    public final int hashCode() {
        // Builds the hash by folding with a multiplier of 31. shape and placement are
        // dereferenced, so both must be non-null, while each null reference adds 0.
        int hashCode = this.placement.hashCode() + (this.shape.hashCode() * 31);
        int m = MiscUtils.hashBoolean(MiscUtils.hashBoolean(hashCode * 31, 31, this.enabled), 31, false);
        Dispatcher verticalAlignmentElement = this.alignment;
        int hashCode2 = ((verticalAlignmentElement != null ? verticalAlignmentElement.hashCode() : 0) + m) * 31;
        ChangeState verticalArrangementElement = this.spacing;
        int hashCode3 = ((verticalArrangementElement != null ? verticalArrangementElement.hashCode() : 0) + hashCode2) * 31;
        OverscrollFunction horizontalAlignmentElement = this.crossAxis;
        int m2 = MiscUtils.hashBoolean((hashCode3 + (horizontalAlignmentElement != null ? horizontalAlignmentElement.hashCode() : 0)) * 31, 31, this.wrap);
        Overscroll flowColumnScopeInstance = this.scope;
        return m2 + (flowColumnScopeInstance != null ? flowColumnScopeInstance.hashCode() : 0);
    }
}

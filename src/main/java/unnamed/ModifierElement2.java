/*
 * Modifier element that wraps a DragDropHost and builds a FocusKeyEventHandler node from it.
 */
package unnamed;

public final class ModifierElement2 extends Element2 {
    public final DragDropHost element;

    public ModifierElement2(DragDropHost focusPropertiesElement) {
        this.element = focusPropertiesElement;
    }

    @Override // unnamed.Element2
    public final boolean equals(Object obj) {
        // Equality is identity only, while hashCode follows the wrapped element. Two elements
        // around the same host therefore hash alike but are never equal.
        return obj == this;
    }

    @Override // unnamed.Element2
    public final DisplayNode createFrame() {
        return new FocusKeyEventHandler(this.element);
    }

    @Override // unnamed.Element2
    public final int hashCode() {
        return this.element.hashCode();
    }
}

/*
 * Sets the pointer icon held by the pointer icon service that composition locals provide. A
 * Main-pass pointer event of type 4 arms a pending refresh and takes the icon from a qualifying
 * ancestor or from this node. onStart, onStop and event type 5 settle that pending refresh.
 * Content padding depends only on whether a ContentConfig is set.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAwareNode extends DisplayNode implements TreeVisitNode, PointerInputNode, LocalReader {
    public boolean pendingRefresh;
    public ContentConfig contentConfig;
    public PointerIcon2 insetState;

    @Override
    public final void onStop() {
        handlePendingRefresh();
    }

    /**
     * Does nothing when no service is provided; otherwise the service must be an IconServiceImpl,
     * and its currentIcon is replaced.
     */
    public void applyInsets(CursorIcon icon) {
        IconService service = (IconService) CompositionLocals.currentValueOf(this, LocalKeys.pointerIconService);
        if (service != null) {
            ((IconServiceImpl) service).currentIcon = icon;
        }
    }

    /**
     * Uses the non-null insetState of the ancestor recorded by ActionFunction, and otherwise this
     * node's own.
     */
    public final void refreshInsets() {
        ValueHolder localizedInsetState = new ValueHolder();
        MacParser.traverseAncestors(this, new ActionFunction(localizedInsetState));
        InsetsAwareNode nearest = (InsetsAwareNode) localizedInsetState.value;
        PointerIcon2 icon;
        if (nearest == null || (icon = nearest.insetState) == null) {
            icon = this.insetState;
        }
        applyInsets(icon);
    }

    @Override
    public final long getContentPadding() {
        long contentPadding;
        if (this.contentConfig != null) {
            DensityScope density = Bits.requireLayoutNode(this).density;
            int base = InsetValues.baseValue;
            // Packs 10, 40, 10 and 40 dp into one long, each rounded to pixels at the node's
            // density.
            contentPadding = UiUtils.packInsets(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        } else {
            contentPadding = InsetValues.EMPTY;
        }
        return contentPadding;
    }

    public boolean isSupportedType(int pointerType) {
        return (pointerType == 3 || pointerType == 4) ? false : true;
    }

    @Override
    public final void onPointerEvent(SelectionSnapshot pointerEvent, Phase pass, long bounds) {
        if (pass != Phase.Main) {
            return;
        }
        List changes = pointerEvent.changes;
        int size = changes.size();
        // Only the first change whose type is not 3 or 4 decides the outcome; later changes are
        // not examined.
        for (int i = 0; i < size; i++) {
            if (isSupportedType(((PointerChange) changes.get(i)).type)) {
                int eventType = pointerEvent.type;
                if (eventType == 4) {
                    this.pendingRefresh = true;
                    reapplyInsets();
                    return;
                } else if (eventType == 5) {
                    handlePendingRefresh();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        handlePendingRefresh();
    }

    public final void reapplyInsets() {
        // DescendantCheck may clear the flag, and the icon is refreshed only if it stays true.
        Flag2 updated = new Flag2();
        updated.flag = true;
        MacParser.traverseDescendants(this, new DescendantCheck(updated));
        if (updated.flag) {
            refreshInsets();
        }
    }

    /**
     * The flag is cleared first, so each armed refresh runs once. When attached, the node defers
     * to the ancestor AncestorFinder matches, or clears the icon with null if there is none.
     */
    public final void handlePendingRefresh() {
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            if (isAttached) {
                ValueHolder localized = new ValueHolder();
                MacParser.traverseAncestors(this, new AncestorFinder(localized, (byte) 2));
                InsetsAwareNode refreshed = (InsetsAwareNode) localized.value;
                if (refreshed != null) {
                    refreshed.refreshInsets();
                    return;
                }
                applyInsets(null);
            }
        }
    }

    public InsetsAwareNode(PointerIcon2 insetState, ContentConfig contentConfig) {
        this.contentConfig = contentConfig;
        this.insetState = insetState;
    }
}

/*
 * A base class that records bounding and stable rectangles per inset type from a window state,
 * collects insets per type flag through setInsets, and passes them to subclass setters and hooks
 * in applyInsets. Type flags are the single bits 1 through 512. ComposeUtilsKt2.spanFlagToIndex
 * maps each flag to one of ten array slots. Subclasses must supply buildState and the stable and
 * system setters, while the three on-hooks default to doing nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsConsumer {
    /**
     * This stays null until the first setInsets call, and applyInsets does nothing while it is
     * null.
     */
    public EdgeInsets[] consumedInsets;
    public final Rect[][] boundingRects;
    public final Rect[][] safeRects;
    public final InsetsState windowState;

    public InsetsConsumer() {
        this(new InsetsState(((InsetsState)null)));
    }

    public InsetsConsumer(InsetsState windowState) {
        super();
        this.boundingRects = new Rect[10][];
        this.safeRects = new Rect[10][];
        this.windowState = windowState;
        // Called from the constructor, so an override of populateRects runs before the subclass's
        // own field initializers.
        this.populateRects(windowState);
    }

    public final void applyInsets() {
        EdgeInsets insets;
        if(this.consumedInsets != null) {
            EdgeInsets first = this.consumedInsets[0];
            EdgeInsets second = this.consumedInsets[1];
            InsetsState state = this.windowState;
            // Slot 1 falls back to the window insets for type 2, and slot 0 to those for type 1.
            // Their per-edge maximum becomes the system insets.
            if(second == null) {
                second = state.impl.insetsOf(2);
            }

            if(first == null) {
                first = state.impl.insetsOf(1);
            }

            this.setSystemInsets(EdgeInsets.union(first, second));
            // The slots for flags 16, 32 and 64 go to onEndInsets, onStartInsets and onAnyInsets
            // respectively, and each hook is called only when its slot is set.
            insets = this.consumedInsets[ComposeUtilsKt2.spanFlagToIndex(16)];
            if(insets != null) {
                this.onEndInsets(insets);
            }

            insets = this.consumedInsets[ComposeUtilsKt2.spanFlagToIndex(32)];
            if(insets != null) {
                this.onStartInsets(insets);
            }

            insets = this.consumedInsets[ComposeUtilsKt2.spanFlagToIndex(64)];
            if(insets != null) {
                this.onAnyInsets(insets);
            }
        }
    }

    public abstract InsetsState buildState();

    public void onAnyInsets(EdgeInsets insets) {
    }

    public void onEndInsets(EdgeInsets insets) {
    }

    public void onStartInsets(EdgeInsets insets) {
    }

    public void populateRects(InsetsState windowState) {
        // Visits the ten single-bit flags 1, 2, 4 and so on up to 512.
        for(int type = 1; type <= 512; type *= 2) {
            List rects = windowState.impl.boundingRectsOf(type);
            int index = ComposeUtilsKt2.spanFlagToIndex(type);
            this.boundingRects[index] = (Rect[]) rects.toArray(new Rect[rects.size()]);
            // Only flag 8 skips the stable rectangles, so safeRects keeps null at that slot.
            if((type & 8) != 0) {
                continue;
            }

            rects = windowState.impl.stableRectsOf(type);
            this.safeRects[index] = (Rect[]) rects.toArray(new Rect[rects.size()]);
        }
    }

    /**
     * edgeFlags may combine several bits, and every set bit's slot gets the same insets. For
     * example, 3 fills the slots for 1 and 2. Bits above 512 are ignored, and passing null clears
     * the chosen slots.
     */
    public void setInsets(int edgeFlags, EdgeInsets insets) {
        if(this.consumedInsets == null) {
            this.consumedInsets = new EdgeInsets[10];
        }

        int type;
        for(type = 1; type <= 512; type *= 2) {
            if((edgeFlags & type) != 0) {
                this.consumedInsets[ComposeUtilsKt2.spanFlagToIndex(type)] = insets;
            }
        }
    }

    public abstract void setStableInsets(EdgeInsets insets);

    public abstract void setSystemInsets(EdgeInsets insets);
}

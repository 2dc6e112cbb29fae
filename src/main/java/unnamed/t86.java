package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusRequesterModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;

/** An R8-merged holder of outlined static helpers: n0: Modifier.focusRestorer(). */
public final class t86 {
    private t86() {
    }

    /**
     * Focus entering the modified group goes back to the child that last had it. Compose's own
     * focusRestorer (1.7) also pins that child in its lazy grid and releases the pin again when
     * the group leaves; where the grid dropped the child meanwhile (a filter that leaves no movies),
     * the grid has released it already and the second release throws. This one saves and restores
     * the child the same way, without the pin.
     */
    public static Modifier n0(Modifier modifier) {
        return modifier.then(new Restorer());
    }

    private static final class Restorer extends ModifierNodeElement<RestorerNode> {
        @Override
        public RestorerNode create() {
            return new RestorerNode();
        }

        @Override
        public void update(RestorerNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Restorer;
        }

        @Override
        public int hashCode() {
            return Restorer.class.hashCode();
        }
    }

    private static final class RestorerNode extends Modifier.Node implements FocusPropertiesModifierNode, FocusRequesterModifierNode {
        @Override
        public void applyFocusProperties(FocusProperties properties) {
            properties.setExit(direction -> {
                FocusRequesterModifierNodeKt.saveFocusedChild(this);
                return FocusRequester.Companion.getDefault();
            });
            properties.setEnter(direction -> FocusRequesterModifierNodeKt.restoreFocusedChild(this)
                    ? FocusRequester.Companion.getCancel() : FocusRequester.Companion.getDefault());
        }
    }
}

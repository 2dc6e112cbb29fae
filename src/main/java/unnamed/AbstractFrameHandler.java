package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * The app's copy of Compose's ModifierNodeElement: createFrame is create, handleFrame is update.
 * Elements that make a library node (not a DisplayNode) override create/update themselves.
 */
public abstract class AbstractFrameHandler extends ModifierNodeElement<Modifier.Node> {

    /** Elements that override create() never reach this. */
    public DisplayNode createFrame() {
        throw new IllegalStateException(getClass().getName() + " makes its node in create()");
    }

    public void handleFrame(final DisplayNode displayNode) {
    }

    @Override
    public Modifier.Node create() {
        return createFrame();
    }

    @Override
    public void update(Modifier.Node node) {
        handleFrame((DisplayNode) node);
    }
}

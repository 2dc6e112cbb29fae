package unnamed;

public abstract class AbstractFrameHandler implements ListItem {

    public DisplayNode createFrame() {
        DisplayNodeBase frame = new DefaultDisplayNode();
        frame.setScope(new ChannelFilterScope(2, null, 10));
        return frame;
    }

    public void handleFrame(final DisplayNode displayNode) {
        // Only a cast: a node that is not a HandledNode throws ClassCastException.
        HandledNode handledNode = (HandledNode) displayNode;
    }
}

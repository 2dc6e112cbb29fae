/*
 * Binds FocusRequesterFrame nodes to a FocusRequestHandle: createFrame sets a new frame's handle,
 * and handleFrame re-registers an existing frame with this element's handle.
 */
package unnamed;

final class FocusRequestElement extends AbstractFrameHandler {
    public final FocusRequestHandle focusRequester;

    public FocusRequestElement(FocusRequestHandle focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality and hashCode both depend only on focusRequester, which keeps them consistent.
        if (!(other instanceof FocusRequestElement)) return false;
        FocusRequestElement that = (FocusRequestElement) other;
        return Objects2.equal(this.focusRequester, that.focusRequester);
    }

    @Override
    public final DisplayNode createFrame() {
        FocusRequesterFrame frame = new FocusRequesterFrame();
        // Only the handle reference is set here; the frames list is changed only by handleFrame,
        // which removes the frame from the old handle before adding it to the new one.
        frame.requestHandle = focusRequester;
        return frame;
    }

    @Override
    public final void handleFrame(DisplayNode node) {
        FocusRequesterFrame frame = (FocusRequesterFrame) node;
        // Moves the frame's registration from its old requester to this one
        frame.requestHandle.frames.remove(frame);
        (frame.requestHandle = focusRequester).frames.add(frame);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}

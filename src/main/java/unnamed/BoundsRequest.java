package unnamed;

public final class BoundsRequest {
    public final RequestHandler continuation;
    public final BoundsProvider bounds;

    public BoundsRequest(BoundsProvider boundsProvider, RequestHandler requestHandler) {
        this.bounds = boundsProvider;
        this.continuation = requestHandler;
    }

    public final String toString() {
        RequestHandler requestHandler = this.continuation;
        // The bracketed label appears only when the context carries a CoroutineNameElement.
        String name = ((CoroutineNameElement) requestHandler.context.get(CoroutineNameElement.KEY)) != null ? "Room Invalidation Tracker Refresh" : null;
        int iHashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // The hash is printed in base 16, so 255 prints as "ff".
        String string = Integer.toString(iHashCode, 16);
        String str = name != null ? ComposeText.concat("[", name, "](") : "(";
        // currentBounds() is called on every toString, so the text shows the bounds at that
        // moment.
        return "Request@" + string + str + "currentBounds()=" + this.bounds.currentBounds()
                + ", continuation=" + requestHandler + ")";
    }
}

/*
 * Pairs a supplier of bounds with a cancellable continuation and renders both as text for
 * debugging, evaluating the bounds again each time the text is built.
 */
package unnamed;

public final class BoundsRequest {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final kotlin.jvm.functions.Function0 bounds;

    public BoundsRequest(kotlin.jvm.functions.Function0 boundsProvider, kotlinx.coroutines.CancellableContinuation requestHandler) {
        this.bounds = boundsProvider;
        this.continuation = requestHandler;
    }

    public final String toString() {
        kotlinx.coroutines.CancellableContinuation requestHandler = this.continuation;
        // The bracketed label appears only when the context carries a CoroutineName.
        kotlinx.coroutines.CoroutineName coroutineName = (kotlinx.coroutines.CoroutineName) requestHandler.getContext().get(kotlinx.coroutines.CoroutineName.Key);
        String name = coroutineName != null ? coroutineName.getName() : null;
        int iHashCode = hashCode();
        // checkRadix throws only for a radix outside 2 to 36, so a radix of 16 always passes.
        kotlin.text.CharsKt.checkRadix(16);
        String string = Integer.toString(iHashCode, 16);
        String str = name != null ? ComposeText.concat("[", name, "](") : "(";
        // The bounds supplier runs here, so the text shows the bounds at the time of the call.
        // With no coroutine name and a hash code of 255, the text begins
        // "Request@ff(currentBounds()=".
        return "Request@" + string + str + "currentBounds()=" + this.bounds.invoke()
                + ", continuation=" + requestHandler + ")";
    }
}

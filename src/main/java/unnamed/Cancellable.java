package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * R8-outlined static calls on a FocusRequester (the type itself is FocusRequester): every member
 * asks for focus, as requestFocus does. They throw when the requester is not attached to a node,
 * which is why callers wrap them in try/catch or runCatching.
 */
public final class Cancellable {
    private Cancellable() {
    }

    /** Requests focus; true once the request was made (requestFocus returns nothing in Compose 1.7). */
    public static boolean check(FocusRequester requester) {
        requester.requestFocus();
        return true;
    }

    public static void cancel(FocusRequester requester) {
        requester.requestFocus();
    }

    public static void request(FocusRequester requester) {
        requester.requestFocus();
    }

    public static void activate(FocusRequester requester) {
        requester.requestFocus();
    }

    public static void hasFocusedChild(FocusRequester requester) {
        requester.requestFocus();
    }
}

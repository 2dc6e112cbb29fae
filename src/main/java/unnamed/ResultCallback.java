package unnamed;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
public interface ResultCallback {
    default void onStart(ErrorHandler state) {
    }

    default void onSuccess(ErrorHandler result) {
    }

    default void onError(ErrorHandler e) {
    }
}

package unnamed;

/**
 * Adds one callback, onEvent, that receives a Result2.
 */
public interface OnEventListener extends LifecycleCallbacks {
    void onEvent(Result2 result);
}

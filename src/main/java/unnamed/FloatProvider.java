package unnamed;

/**
 * Compose's MotionDurationScale under the app's name: getScale is the scale factor. Implementations
 * share the key MotionDurationScale.Key unless they override getKey.
 */
public interface FloatProvider extends androidx.compose.ui.MotionDurationScale {
    float getScale();

    @Override
    default float getScaleFactor() {
        return getScale();
    }

    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return androidx.compose.ui.MotionDurationScale.Key;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

public interface EventHandler {
    /**
     * Receives an event with the composable, its composer and the changed flags.
     */
    void dispatch(Object event, Composable composable, Composer composer, int changed);
}

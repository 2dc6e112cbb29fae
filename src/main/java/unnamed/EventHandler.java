/*
 * Single-method callback that receives an event, a composable, its Composer and an int changed
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public interface EventHandler {
    void dispatch(Object event, Function2 composable, Composer composer, int changed);
}

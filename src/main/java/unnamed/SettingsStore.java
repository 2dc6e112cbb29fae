/*
 * Keyed store contract: map snapshot, key lookup, entry test, and opening a registry entry with a
 * loader.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface SettingsStore {

    Map snapshot();

    Object lookup(String key);

    boolean matches(Object entry);

    SaveableStateRegistry.Entry open(String id, Function0 loader);
}

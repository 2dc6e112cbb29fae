package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier the composer code starts its chains from (ModifierRoot.INSTANCE): Compose's Modifier.Companion. */
public final class ModifierRoot {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierRoot() {
    }
}

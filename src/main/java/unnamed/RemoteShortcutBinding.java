/*
 * Immutable binding of a remote key code and press kind to a shortcut action. equals and hashCode
 * compare all three fields, while toKey uses only key code and press, so bindings that differ only
 * in action share one key.
 */
package unnamed;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

public final class RemoteShortcutBinding {
    public final int keyCode;
    public final RemoteShortcutPress press;
    public final RemoteShortcutAction action;

    public RemoteShortcutBinding(int keyCode, RemoteShortcutPress press, RemoteShortcutAction action) {
        this.keyCode = keyCode;
        this.press = press;
        this.action = action;
    }

    /**
     * Produces the key code, a colon and the press constant's name; keyCode 23 gives "23:"
     * followed by that name.
     */
    public final String toKey() {
        String pressName = press.name();
        return keyCode + ":" + pressName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteShortcutBinding)) {
            return false;
        }
        RemoteShortcutBinding binding = (RemoteShortcutBinding) other;
        if (keyCode != binding.keyCode) {
            return false;
        }
        if (press != binding.press) {
            return false;
        }
        return action == binding.action;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: (31 × keyCode hash + press hash) × 31 + action hash.
        int result = Integer.hashCode(keyCode) * 31;
        int withPress = (press.hashCode() + result) * 31;
        return action.hashCode() + withPress;
    }

    @Override
    public final String toString() {
        return "RemoteShortcutBinding(keyCode=" + keyCode + ", press=" + press + ", action=" + action + ")";
    }
}

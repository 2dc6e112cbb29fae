/*
 * Static lookup table from RemoteShortcutAction ordinal to a small case number: 1 to 4 for the two
 * paging actions and the two jump actions.
 */
package unnamed;

import tv.own.owntv.core.settings.RemoteShortcutAction;

public abstract class ShortcutActionSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction;

    // Maps each action's ordinal to its switch case; constants missing at runtime are skipped.
    static {
        // Sized to all enum constants so every ordinal is a valid index; entries not set below
        // stay 0.
        int[] cases = new int[RemoteShortcutAction.values().length];
        try {
            cases[RemoteShortcutAction.PAGE_TOWARD_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[RemoteShortcutAction.PAGE_TOWARD_LAST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[RemoteShortcutAction.JUMP_TO_FIRST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[RemoteShortcutAction.JUMP_TO_LAST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction = cases;
    }
}

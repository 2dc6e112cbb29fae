/*
 * Captures the arguments for a settings progress card and, when invoked with a composer, renders
 * SettingsComponents.ProgressCard with them. The second invoke argument is ignored.
 */
package unnamed;

import tv.own.owntv.features.shell.components.SettingsComponents;

public final class ShellRouteLambda implements BiAction {
    public final String title;
    public final String subtitle;
    public final int value;
    public final byte firstFlag;
    public final byte secondFlag;
    public final Action action;

    // The trailing flags argument is accepted but not stored.
    public ShellRouteLambda(String title, String subtitle, int value, int firstFlag, int secondFlag, Action action, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        // The narrowing cast keeps only the low 8 bits, so 200 becomes -56.
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        this.action = action;
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The changed flags are recomputed on every call from the same fixed value, not from the
        // caller's flags.
        int changed = ContextChecks.updateChangedFlags(224257);
        SettingsComponents.ProgressCard(this.title, this.subtitle, this.value, this.firstFlag, this.secondFlag, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Composes one SettingEntry for the stored key, passing flags built from settingKind with bit 0
 * forced on. The caller's change flags are only checked for null.
 */
package unnamed;

import tv.own.owntv.features.settings.SettingsContentKt;

public final class SettingsToggleAction implements x42 {
    public final String settingKey;
    public final byte settingKind;

    public SettingsToggleAction(String key, int kind) {
        this.settingKey = key;
        // The kind is truncated to a byte, so values above 127 wrap. For example, 200 becomes -56,
        // and OR-ing in 1 then gives -55.
        this.settingKind = (byte) kind;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        r52 composer = (r52) composerArg;
        ((Integer) changedArg).getClass();
        SettingsContentKt.SettingEntry(vq2.j0(this.settingKind | 1), composer, this.settingKey);
        return id7.a;
    }
}

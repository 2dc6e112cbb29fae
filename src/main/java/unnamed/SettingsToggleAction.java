package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import tv.own.owntv.features.settings.SettingsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleAction implements Function2 {
    public final String settingKey;
    public final byte settingKind;

    public SettingsToggleAction(String key, int kind) {
        this.settingKey = key;
        // The int is narrowed to a byte, so only its low eight bits survive.
        this.settingKind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before vq2.j0, so kind 4 becomes 5 and kind 5 stays 5.
        SettingsContentKt.SettingEntry(RecomposeScopeImplKt.updateChangedFlags(this.settingKind | 1), composer, this.settingKey);
        return Unit.INSTANCE;
    }
}

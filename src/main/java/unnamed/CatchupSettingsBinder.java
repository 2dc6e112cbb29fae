/*
 * Captures catch-up settings values and their callbacks at construction. Each invocation with a
 * Composer renders SettingsComponents3.CatchupSettingsSection from those captured fields and
 * returns Unit, so every recomposition draws the same section from the same inputs.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Field order matches the parameter order of CatchupSettingsSection, which receives the fields
 * one-to-one ahead of the composer and flags.
 */
public final class CatchupSettingsBinder implements Function2 {
    public final SettingsRepository.CatchupTimezone timezone;
    public final int offsetMinutes;
    public final IntRange channelList;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final int daysBack;
    public final SettingsRepository.CatchupPlayer player;
    public final Function1 onPlay;
    public final Function0 scope;

    public CatchupSettingsBinder(SettingsRepository.CatchupTimezone settingsRepository$CatchupTimezone, int i, IntRange intRange2, Function1 action, Function1 action2, int i2, SettingsRepository.CatchupPlayer settingsRepository$CatchupPlayer, Function1 action3, Function0 valueSupplier2, int i3) {
        this.timezone = settingsRepository$CatchupTimezone;
        this.offsetMinutes = i;
        this.channelList = intRange2;
        this.onSelect = action;
        this.onToggle = action2;
        this.daysBack = i2;
        this.player = settingsRepository$CatchupPlayer;
        this.onPlay = action3;
        this.scope = valueSupplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer; the second, the caller's changed-flags Integer, is
        // only checked for null and is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant run through updateChangedFlags rather than from the
        // caller's value, so the section always gets the same flag bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        tv.own.owntv.features.shell.components.SettingsComponents3.CatchupSettingsSection(this.timezone, this.offsetMinutes, this.channelList, this.onSelect, this.onToggle, this.daysBack, this.player, this.onPlay, this.scope, composer, flags);
        return Unit.INSTANCE;
    }
}

package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$CatchupPlayer;
import tv.own.owntv.core.settings.SettingsRepository$CatchupTimezone;
import tv.own.owntv.features.shell.components.SettingsComponents;

/**
 * Holds the arguments for CatchupSettingsSection so every invoke redraws the section with the same
 * captured values.
 */
public final class CatchupSettingsBinder implements Function2 {
    public final SettingsRepository$CatchupTimezone timezone;
    public final int offsetMinutes;
    public final IntRange2 channelList;
    public final Action onSelect;
    public final Action onToggle;
    public final int daysBack;
    public final SettingsRepository$CatchupPlayer player;
    public final Action onPlay;
    public final ValueSupplier2 scope;

    public CatchupSettingsBinder(SettingsRepository$CatchupTimezone settingsRepository$CatchupTimezone, int i, IntRange2 intRange2, Action action, Action action2, int i2, SettingsRepository$CatchupPlayer settingsRepository$CatchupPlayer, Action action3, ValueSupplier2 valueSupplier2, int i3) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from a fixed constant, not from the incoming argument.
        int flags = ContextChecks.updateFlags(100663297);
        // Argument order must match the section's parameter list exactly.
        SettingsComponents.CatchupSettingsSection(this.timezone, this.offsetMinutes, this.channelList, this.onSelect, this.onToggle, this.daysBack, this.player, this.onPlay, this.scope, composer, flags);
        return Unit.INSTANCE;
    }
}

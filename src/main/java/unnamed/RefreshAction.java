/*
 * Supplier that flips or refreshes one setting on a SettingsController and always returns the unit
 * value. Mode picks the setting. Most modes read a Boolean from state and pass its negation,
 * either to a task launched on the controller's scope through JobStarter.startJob or straight to
 * an update method. Mode 1 instead reads a TvHomeRefresh and starts a refresh only when nothing is
 * running.
 */
package unnamed;

import tv.own.owntv.features.settings.SettingsViewModel$TvHomeRefresh;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class RefreshAction implements ValueSupplier {
    public final byte mode;
    public final SettingsController settings;
    public final ReadableState state;

    /**
     * For every mode except 1 and 2, state must hold a Boolean, or get throws ClassCastException.
     * Mode 1 needs a TvHomeRefresh, and mode 2 reads through SettingsComponents.unboxFlag.
     */
    public RefreshAction(SettingsController settingsController, ReadableState readableState, byte b) {
        this.mode = b;
        this.settings = settingsController;
        this.state = readableState;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        ReadableState state = this.state;
        SettingsController settings = this.settings;
        // Tasks launched here share a few classes; the byte passed to SettingToggleTask or
        // SettingUpdateTask picks which setting the task writes, so two modes differ only in that
        // byte.
        switch (mode) {
            case 0: {
                // Example: state true passes false to EngineSwitchSuspendLambda; state false
                // passes true.
                boolean zBooleanValue = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new EngineSwitchSuspendLambda(zBooleanValue, settings, null), 3);
                return unit;
            }
            case 1:
                // Both checks are needed: the observed state must be IDLE, and the controller's
                // own homeRefreshState must not be REFRESHING. So a press while the controller
                // reports a refresh in progress starts no second job.
                if ((SettingsViewModel$TvHomeRefresh) state.getValue() == SettingsViewModel$TvHomeRefresh.IDLE
                        && settings.homeRefreshState.getValue() != SettingsViewModel$TvHomeRefresh.REFRESHING) {
                    JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new RefreshTask((byte) 27, null, settings), 3);
                }
                return unit;
            case 2: {
                // Here the current flag is read through SettingsComponents.unboxFlag rather than a
                // direct Boolean cast; the negation is then sent with task byte 1.
                boolean z = !SettingsComponents.unboxFlag(state);
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 1), 3);
                return unit;
            }
            // Modes 3 to 10, 13, 16 to 18 and 21 run this same pattern with different bytes; for
            // example mode 3 sends 2, mode 10 sends 12 and mode 13 sends 0.
            case 3: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 2), 3);
                return unit;
            }
            case 4: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 21), 3);
                return unit;
            }
            case 5: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 22), 3);
                return unit;
            }
            case 6: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 23), 3);
                return unit;
            }
            case 7: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 24), 3);
                return unit;
            }
            case 8: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 25), 3);
                return unit;
            }
            case 9: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 26), 3);
                return unit;
            }
            case 10: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 12), 3);
                return unit;
            }
            case 11:
                // Modes 11, 14, 15 and 20 call a controller method directly with the flipped value
                // instead of launching a job.
                settings.updateSwitch(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 12: {
                // Only when the value is currently false, that is, being turned on, is
                // FeatureToggle disabled first. Example: state false calls setEnabled(false), then
                // starts SettingUpdateTask with true; state true only starts the task with false.
                boolean zBooleanValue = ((Boolean) state.getValue()).booleanValue();
                boolean z = !zBooleanValue;
                if (!zBooleanValue) {
                    FeatureToggle.setEnabled(false);
                }
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingUpdateTask(settings, z, null, (byte) 0), 3);
                return unit;
            }
            case 13: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 0), 3);
                return unit;
            }
            case 14:
                settings.updateToggle(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 15:
                settings.updateOption(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 16: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 13), 3);
                return unit;
            }
            case 17: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 3), 3);
                return unit;
            }
            case 18: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 18), 3);
                return unit;
            }
            case 19: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingUpdateTask(settings, z, null, (byte) 1), 3);
                return unit;
            }
            case 20:
                settings.updateFlag(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 21: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 16), 3);
                return unit;
            }
            // Covers mode 22 and any byte not listed above, sending task byte 7.
            default: {
                boolean z = !((Boolean) state.getValue()).booleanValue();
                JobStarter.startJob(ScopeProvider.scopeOf(settings), null, null, new SettingToggleTask(settings, z, null, (byte) 7), 3);
                return unit;
            }
        }
    }
}

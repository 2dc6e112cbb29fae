/*
 * String callback that may launch one coroutine in the view model's scope and then always sets
 * loading to false. Kind 0 parses a sort-mode name, kind 1 passes a key and the current profile id
 * to SettingsCoroutine, and other kinds turn the value into a hide flag for TimedFetch2.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;

public final class SortModeAction implements Action {
    public final byte kind;
    public final Client viewModel;
    public final MutableState loading;

    public SortModeAction(Client viewModel, MutableState state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loading = state;
    }

    @Override
    public final Object b(Object arg) {
        Object parsed;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String name = (String) arg;
                name.getClass();
                // valueOf throws for an unknown name; the throwable is wrapped in Failure3 and
                // then turned into null, so e.g. "FOO" launches nothing.
                try {
                    parsed = SettingsRepository$SortMode.valueOf(name);
                } catch (Throwable e) {
                    parsed = new Failure3(e);
                }
                if (parsed instanceof Failure3) {
                    parsed = null;
                }
                SettingsRepository$SortMode mode = (SettingsRepository$SortMode) parsed;
                if (mode != null) {
                    Client model = this.viewModel;
                    BuildersKt.N(ScopeProvider.a(model), null, null, new PlaybackCoroutine(model, mode, null, (byte) 5), 3);
                }
                // loading is cleared even when no coroutine was launched.
                this.loading.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                String key = (String) arg;
                key.getClass();
                Client model = this.viewModel;
                long profileId = ((ProfileSelection) model.j.l.getValue()).a;
                // Launches only for an id of zero or more; e.g. -1 skips the launch.
                if (profileId >= 0) {
                    BuildersKt.N(ScopeProvider.a(model), null, null, new SettingsCoroutine(model, profileId, key, null, (byte) 0), 3);
                }
                this.loading.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                String value = (String) arg;
                value.getClass();
                // The match is exact and case-sensitive: "HIDE" gives true, while "hide" or any
                // other string gives false.
                boolean equals = value.equals("HIDE");
                Client model = this.viewModel;
                long profileId = ((ProfileSelection) model.j.l.getValue()).a;
                if (profileId >= 0) {
                    BuildersKt.N(ScopeProvider.a(model), null, null, new TimedFetch2(model, profileId, equals, null), 3);
                }
                this.loading.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}

/*
 * Runs one UI action selected by the kind byte fixed at construction, working on a shared
 * ValueHolder and a ScopeHolder2 held in the viewModel field. Most kinds read or write the
 * holder's value, then call a viewModel setter or launch a job through Coroutines.launch in the
 * scope from Scopes.of(viewModel). Some kinds also dismiss viewModel.overlay or cancel its pending
 * task. Every call to invoke returns UnitResult.INSTANCE, and the holder must carry the type that
 * the chosen kind casts to; a null where a Boolean is unboxed throws NullPointerException.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.shell.components.ShellLayout;

public final class ShellActionHandler implements NoArgFunction {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case, and any other
     * value, negative ones included, falls to the default FlagJob branch.
     */
    public final byte kind;
    public final ValueHolder state;
    public final ScopeHolder2 viewModel;

    /**
     * Takes the ScopeHolder2 first and the ValueHolder second, the reverse of the factory methods
     * below.
     */
    public ShellActionHandler(ScopeHolder2 scopeHolder2, ValueHolder valueHolder, byte kind) {
        this.kind = kind;
        this.viewModel = scopeHolder2;
        this.state = valueHolder;
    }

    /**
     * Fixes kind 1, the toggle that resets search and panel state when it turns off.
     */
    public ShellActionHandler(ValueHolder valueHolder, ScopeHolder2 scopeHolder2) {
        this.kind = 1;
        this.state = valueHolder;
        this.viewModel = scopeHolder2;
    }

    public static ShellActionHandler createAction11(ValueHolder valueHolder, ScopeHolder2 scopeHolder2) {
        return new ShellActionHandler(scopeHolder2, valueHolder, (byte) 11);
    }

    public static ShellActionHandler createAction12(ValueHolder valueHolder, ScopeHolder2 scopeHolder2) {
        return new ShellActionHandler(scopeHolder2, valueHolder, (byte) 12);
    }

    public static ShellActionHandler createAction13(ValueHolder valueHolder, ScopeHolder2 scopeHolder2) {
        return new ShellActionHandler(scopeHolder2, valueHolder, (byte) 13);
    }

    public static ShellActionHandler createAction14(ValueHolder valueHolder, ScopeHolder2 scopeHolder2) {
        return new ShellActionHandler(scopeHolder2, valueHolder, (byte) 14);
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScopeHolder2 viewModel = this.viewModel;
        UnitResult done = UnitResult.INSTANCE;
        ValueHolder state = this.state;
        switch (kind) {
            case 0:
                ShellEvents.onDismiss(state, viewModel);
                return done;
            case 1:
                {
                    // The flag is flipped first; only the true-to-false transition launches a
                    // SearchJob with empty strings and resets panelState to IdleState, so
                    // switching on does neither.
                    boolean wasOn = (Boolean) state.getValue();
                    state.setValue(!wasOn);
                    if (wasOn) {
                        ScopeHolder2 owner = this.viewModel;
                        Coroutines.launch(Scopes.of(owner), null, null, new SearchJob(owner, false, "", 53, "", null), 3);
                        StateStore panel = owner.panelState;
                        panel.getClass();
                        panel.update(null, IdleState.INSTANCE);
                    }
                    return done;
                }
            case 2:
                state.setValue(Boolean.FALSE);
                viewModel.overlay.dismiss();
                return done;
            case 3:
                viewModel.clearSelection();
                state.setValue(null);
                return done;
            case 4:
                {
                    state.setValue(Boolean.FALSE);
                    // The pending task is cancelled and the field cleared, so a later call does
                    // not cancel the same task again.
                    TaskHandle pending = viewModel.pendingTask;
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    viewModel.pendingTask = null;
                    viewModel.overlay.dismiss();
                    return done;
                }
            case 5:
                state.setValue(Boolean.FALSE);
                viewModel.overlay.dismiss();
                return done;
            case 6:
                {
                    String value = (String) state.getValue();
                    // A null input throws NullPointerException here before it reaches the trim
                    // step.
                    value.getClass();
                    StateStore submit = viewModel.submitState;
                    Object current = submit.getValue();
                    LoadingState loading = LoadingState.INSTANCE;
                    // While a submission is already in LoadingState the call does nothing, so
                    // repeated presses cannot start a second TextJob.
                    if (!Objects2.areEqual(current, loading)) {
                        String trimmed = StringHelpers.trim(value).toString();
                        // If the trimmed text is empty, submitState becomes
                        // FailedState(EmptyInput) and no job starts; otherwise submitState is set
                        // to LoadingState before TextJob launches, which is what the guard above
                        // checks.
                        if (trimmed.length() == 0) {
                            submit.update(null, new FailedState(EmptyInput.INSTANCE));
                        } else {
                            submit.update(null, loading);
                            Coroutines.launch(Scopes.of(viewModel), null, null, new TextJob(viewModel, trimmed, null, (byte) 7), 3);
                        }
                    }
                    return done;
                }
            case 7:
                {
                    // Steps down by 5 with a floor of 10: 30 gives 25, while 12 would give 7 and
                    // is raised to 10.
                    int i = ((Number) state.getValue()).intValue() - 5;
                    viewModel.setSize(i < 10 ? 10 : i);
                    return done;
                }
            case 8:
                {
                    // Steps up by 5 with a ceiling of 50: 30 gives 35, while 48 would give 53 and
                    // is cut to 50.
                    int i = ((Number) state.getValue()).intValue() + 5;
                    viewModel.setSize(i > 50 ? 50 : i);
                    return done;
                }
            case 9:
                {
                    // Launches the job with a fixed true rather than the negated value, then
                    // clears the holder to false.
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, true, null, (byte) 19), 3);
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 10:
                {
                    // Passes the opposite of the current value; the holder itself is not written
                    // here.
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 20), 3);
                    return done;
                }
            case 11:
                {
                    // Kinds 11 to 14 match 15 to 18 except for this read, which makes the JVM
                    // initialize ShellLayout if it has not been initialized yet.
                    Spacing spacing = ShellLayout.SPACING;
                    viewModel.setShowLabels(!(Boolean) state.getValue());
                    return done;
                }
            case 12:
                {
                    Spacing spacing = ShellLayout.SPACING;
                    viewModel.setShowIcons(!(Boolean) state.getValue());
                    return done;
                }
            case 13:
                {
                    Spacing spacing = ShellLayout.SPACING;
                    viewModel.setShowBadges(!(Boolean) state.getValue());
                    return done;
                }
            case 14:
                {
                    Spacing spacing = ShellLayout.SPACING;
                    viewModel.setShowHints(!(Boolean) state.getValue());
                    return done;
                }
            case 15:
                viewModel.setShowLabels(!(Boolean) state.getValue());
                return done;
            case 16:
                viewModel.setShowIcons(!(Boolean) state.getValue());
                return done;
            case 17:
                viewModel.setShowBadges(!(Boolean) state.getValue());
                return done;
            case 18:
                viewModel.setShowHints(!(Boolean) state.getValue());
                return done;
            case 19:
                {
                    // A mask of 0 is sent when glass is on; when it is off, the mask gets one bit
                    // per surface ordinal in the balanced set, e.g. ordinals 0 and 2 give 5.
                    boolean enabled = ((GlassConfig) state.getValue()).isEnabled();
                    int mask = 0;
                    // When glass is off, switch it on for the balanced preset's surfaces
                    if (!enabled) {
                        Set surfaces = GlassDefaults.BALANCED_SURFACES;
                        GlassPreset preset = GlassPreset.BALANCED;
                        surfaces.getClass();
                        preset.getClass();
                        for (GlassSurface surface : (Set<GlassSurface>) surfaces) {
                            // Ordinals must stay below 32, because an int shift uses only the low
                            // five bits of its count, so a larger ordinal would reuse a lower bit.
                            mask |= 1 << surface.ordinal();
                        }
                    }
                    Coroutines.launch(Scopes.of(viewModel), null, null, new MaskJob(viewModel, mask, null, (byte) 9), 3);
                    return done;
                }
            case 20:
                // Acknowledges first, then closes by clearing the holder to false.
                viewModel.setAcknowledged(true);
                state.setValue(Boolean.FALSE);
                return done;
            case 21:
                // Kinds 21 and 22 behave the same: the input is emptied and the holder cleared.
                viewModel.setInput("");
                state.setValue(Boolean.FALSE);
                return done;
            case 22:
                viewModel.setInput("");
                state.setValue(Boolean.FALSE);
                return done;
            case 23:
                {
                    // Kinds 23 to 28 share this shape and differ only in the tag byte given to
                    // ToggleJob; 23 and 26 both pass 29.
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 29), 3);
                    return done;
                }
            case 24:
                {
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 17), 3);
                    return done;
                }
            case 25:
                {
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 12), 3);
                    return done;
                }
            case 26:
                {
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 29), 3);
                    return done;
                }
            case 27:
                {
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 3), 3);
                    return done;
                }
            case 28:
                {
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new ToggleJob(viewModel, enabled, null, (byte) 18), 3);
                    return done;
                }
            default:
                {
                    // Catches every kind outside 0 to 28 and launches FlagJob with the negated
                    // holder value.
                    boolean enabled = !(Boolean) state.getValue();
                    Coroutines.launch(Scopes.of(viewModel), null, null, new FlagJob(viewModel, enabled, null, (byte) 1), 3);
                    return done;
                }
        }
    }
}

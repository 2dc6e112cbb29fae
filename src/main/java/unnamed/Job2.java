/*
 * A parameterless action whose behavior is chosen by a tag byte. Its three object slots and one
 * boolean are cast differently in each case. Tag 0 toggles a profile id in a selected-id set or
 * parks the profile in a pending state. Tag 1 launches a movie update on the view model's scope
 * and clears a state. Any other tag resets a search query and error, then runs a follow-up action
 * or requests focus. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Set;

public final class Job2 implements ValueSupplier2 {
    public final byte tag;
    public final Object first;
    public final boolean second;
    public final Object third;
    public final Object fourth;

    public Job2(byte tag, Object first, Object third, Object fourth, boolean second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor always builds the movie-update case, tag 1.
     */
    public Job2(boolean second, PlayerViewModel first, MovieEntity fourth, ObservableState third) {
        this.tag = 1;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object supply() {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        boolean second = this.second;
        Object first = this.first;
        switch(tag) {
            case 0: {
                ProfileEntity profile = (ProfileEntity)first;
                ObservableState selected = (ObservableState)third;
                ObservableState pending = (ObservableState)fourth;
                Set value = (Set)selected.getValue();
                long id = profile.id;
                // An id that is already selected is removed. Otherwise, a true second stores the
                // profile as pending instead of adding it. For example, id 5 with second true
                // leaves the set unchanged and sets pending to that profile.
                if(value.contains(id)) {
                    selected.setValue(SetUtils.minus(((Set)selected.getValue()), id));
                }
                else if(second) {
                    pending.setValue(profile);
                }
                else {
                    selected.setValue(SetUtils.plus(((Set)selected.getValue()), id));
                }

                return unit;
            }
            case 1: {
                PlayerViewModel viewModel = (PlayerViewModel)first;
                MovieEntity movie = (MovieEntity)fourth;
                ObservableState state = (ObservableState)third;
                if(second) {
                    // second chooses the updater's mode byte: 1 when true and 2 when false.
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new MovieUpdater(viewModel, movie, null, (byte) 1), 3);
                }
                else {
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new MovieUpdater(viewModel, movie, null, (byte) 2), 3);
                }

                // The state is cleared in both branches, right after the launch call returns.
                state.setValue(null);
                return unit;
            }
            default: {
                SearchViewModel viewModel = (SearchViewModel)first;
                ValueSupplier2 action = (ValueSupplier2)third;
                FocusTarget focusTarget = (FocusTarget)fourth;
                viewModel.updateQuery("");
                viewModel.errorState.post(null);
                if(second) {
                    action.supply();
                }
                else {
                    // Any Throwable from requestFocus is swallowed, so the query and error resets
                    // above still stand.
                    try {
                        FocusTarget.requestFocus(focusTarget);
                    }
                    catch(Throwable ignored) {
                    }
                }

                return unit;
            }
        }
    }
}

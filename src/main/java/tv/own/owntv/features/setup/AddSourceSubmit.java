/*
 * Takes a filled-in add-source form as a thirteen-argument SetupWizard callback and replaces a
 * blank entered name with the stored fallback name. It packs the values into a SourceAddCoroutine
 * and hands that to the view model's launch. Only after the launch returns does it write
 * ADD_SOURCE into one step state and IMPORTING into the other.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.ChannelState2;
import unnamed.PlaylistRefresh;
import unnamed.SourceAddCoroutine;
import kotlin.Unit;
import unnamed.SetupWizard;

public final class AddSourceSubmit implements SetupWizard {

    /**
     * View model whose launch method receives the built coroutine.
     */
    public final ChannelState2 viewModel;

    public final String fallbackName;

    public final MutableState stepState;

    public final MutableState importState;

    public AddSourceSubmit(ChannelState2 viewModel, String fallbackName, MutableState stepState, MutableState importState) {
        this.viewModel = viewModel;
        this.fallbackName = fallbackName;
        this.stepState = stepState;
        this.importState = importState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        // Arguments arrive untyped and are cast by position, so a value of the wrong type at any
        // position throws ClassCastException before anything is launched.
        String name1 = (String) obj;
        String name2 = (String) obj2;
        String name3 = (String) obj3;
        String name4 = (String) obj4;
        String name5 = (String) obj5;
        String name6 = (String) obj6;
        String name7 = (String) obj7;
        PlaylistRefresh refresh = (PlaylistRefresh) obj8;
        SyncScopeChoice choice1 = (SyncScopeChoice) obj9;
        SyncScopeChoice choice2 = (SyncScopeChoice) obj10;
        SyncScopeChoice choice3 = (SyncScopeChoice) obj11;
        Boolean boolean1 = (Boolean) obj12;
        boolean boolean2 = (Boolean) obj13;

        // Each getClass call throws NullPointerException on a null argument, so a null string,
        // refresh setting or scope choice stops the call before the coroutine is built. The last
        // argument is also checked, by unboxing it into boolean2.
        name1.getClass();
        name2.getClass();
        name3.getClass();
        name4.getClass();
        name5.getClass();
        name6.getClass();
        name7.getClass();
        refresh.getClass();
        choice1.getClass();
        choice2.getClass();
        choice3.getClass();

        // A blank name falls back to the default one.
        String name = kotlin.text.StringsKt.isBlank(name1) ? this.fallbackName : name1;
        name.getClass();

        ChannelState2 viewModel = this.viewModel;
        // The argument order differs from the input order: name7 goes before refresh, and name6
        // comes last, after boolean2. The coroutine's parameter order, not the form's, decides
        // where each value lands.
        SourceAddCoroutine coroutine = new SourceAddCoroutine(
                viewModel,
                name,
                name2,
                name3,
                name4,
                name5,
                name7,
                refresh,
                choice1,
                choice2,
                choice3,
                boolean2,
                name6
                );

        viewModel.launch(coroutine);
        MutableState stepState = this.stepState;
        Step target1 = Step.ADD_SOURCE;
        // Neither state is written if building or launching the coroutine throws, because both
        // writes come after the launch.
        stepState.setValue(target1);
        MutableState importState = this.importState;
        Step target2 = Step.IMPORTING;
        importState.setValue(target2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

/*
 * Fourteen-argument Importer callback for a source form. It casts and null-checks nine strings,
 * the refresh setting and three scope choices, and replaces a blank first string with
 * fallbackName. Everything is then passed to a PlaylistSyncCoroutine launched on the view model,
 * after which the callback sets ADD_SOURCE and IMPORTING in its two states.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.ChannelState2;
import unnamed.PlaylistRefresh;
import unnamed.Importer;
import unnamed.PlaylistSyncCoroutine;
import kotlin.Unit;

public final class SourceSubmitExtended implements Importer {

    public final ChannelState2 viewModel;

    public final String fallbackName;

    public final MutableState stepState;

    public final MutableState importState;

    public SourceSubmitExtended(
            ChannelState2 viewModel, String fallbackName, MutableState stepState, MutableState importState
    ) {
        this.viewModel = viewModel;
        this.fallbackName = fallbackName;
        this.stepState = stepState;
        this.importState = importState;
    }

    @Override
    public Object invoke(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5,
            Object obj6,
            Object obj7,
            Object obj8,
            Object obj9,
            Object obj10,
            Object flag,
            Object obj12,
            Object obj13,
            Object obj14
    ) {
        // Every cast runs before any null check, so a wrong type throws ClassCastException even
        // when some other argument is null.
        String value = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        String str5 = (String) obj5;
        String str6 = (String) obj6;
        String str7 = (String) obj7;
        String str8 = (String) obj8;
        String str9 = (String) obj9;
        PlaylistRefresh refresh = (PlaylistRefresh) obj10;
        SyncScopeChoice choice1 = (SyncScopeChoice) obj12;
        SyncScopeChoice choice2 = (SyncScopeChoice) obj13;
        SyncScopeChoice choice3 = (SyncScopeChoice) obj14;

        // Each getClass throws NullPointerException on null, so all thirteen checked values must
        // be present before any job is built.
        value.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        str8.getClass();
        str9.getClass();
        refresh.getClass();
        choice1.getClass();
        choice2.getClass();
        choice3.getClass();

        // A blank name falls back to the default one.
        String resolvedName =
                kotlin.text.StringsKt.isBlank(value)
                        ? this.fallbackName
                        : value;

        // value has already passed its own check, so resolvedName can be null only when the name
        // is blank and fallbackName is null; this check catches exactly that case.
        resolvedName.getClass();

        ChannelState2 vm = this.viewModel;

        // str9 is passed last, after the three choices, while str2 through str8 and refresh keep
        // their input order.
        PlaylistSyncCoroutine job =
                new PlaylistSyncCoroutine(
                        vm,
                        resolvedName,
                        str2,
                        str3,
                        str4,
                        str5,
                        str6,
                        str7,
                        str8,
                        refresh,
                        choice1,
                        choice2,
                        choice3,
                        str9
                );

        vm.launch(job);

        MutableState stepState = this.stepState;
        Step firstStep =
                Step.ADD_SOURCE;
        // The steps are written only after launch returns, so nothing changes on screen if
        // building or launching the job throws.
        stepState.setValue(firstStep);

        MutableState importState = this.importState;
        importState.setValue(
                Step.IMPORTING
        );

        return Unit.INSTANCE;
    }
}

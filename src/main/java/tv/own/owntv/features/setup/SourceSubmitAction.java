/*
 * Seven-argument SyncWizard callback. It casts and null-checks the form strings and refresh
 * setting and substitutes sourceName for a blank entered name. It then launches a
 * ChannelRequestContinuation on the view model and sets ADD_SOURCE and IMPORTING in its two
 * states.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelRequestContinuation;
import unnamed.ChannelState2;
import unnamed.PlaylistRefresh;
import unnamed.SyncWizard;
import kotlin.Unit;

public final class SourceSubmitAction implements SyncWizard {

    public final ChannelState2 viewModel;

    public final String sourceName;

    public final MutableState stepState;

    public final MutableState importState;

    public SourceSubmitAction(ChannelState2 viewModel2, String str, MutableState mutableState, MutableState mutableState2) {
        this.viewModel = viewModel2;
        this.sourceName = str;
        this.stepState = mutableState;
        this.importState = mutableState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        String str = (String) obj;
        String str2 = (String) obj2;
        str.getClass();
        str2.getClass();
        String str3 = (String) obj3;
        str3.getClass();
        String str4 = (String) obj4;
        str4.getClass();
        String str5 = (String) obj5;
        str5.getClass();
        PlaylistRefresh refresh = (PlaylistRefresh) obj6;
        Boolean bool = (Boolean) obj7;
        refresh.getClass();
        // A blank name falls back to the default one.
        String name = kotlin.text.StringsKt.isBlank(str) ? this.sourceName : str;
        name.getClass();

        ChannelState2 vm = this.viewModel;
        // str5 is passed before refresh and str4 after it, so the continuation's parameter order
        // differs from the input order.
        vm.launch(new ChannelRequestContinuation(vm, name, str2, str3, str5, refresh, str4));

        // Both step writes follow the launch, so an exception while building or launching the
        // continuation leaves them unchanged.
        this.stepState.setValue(Step.ADD_SOURCE);
        this.importState.setValue(Step.IMPORTING);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

package tv.own.owntv.features.shell.components;

import unnamed.ArityContinuation;
import unnamed.Action;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Function2;
import unnamed.MutableState;
import unnamed.ResultKt;
import unnamed.Unit;
import unnamed.ValueSupplier2;

/**
 * Coroutine body that, when enabled, raises the flag state, selects the EPG settings tab
 * and then notifies the finish callback.
 */
public final class EpgTabLauncher extends ArityContinuation implements Function2 {

    public final boolean openEpgTab;
    public final Action navigator;
    public final ValueSupplier2 onFinished;
    public final MutableState flagState;

    public EpgTabLauncher(boolean openEpgTab, Action navigator, ValueSupplier2 onFinished, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.openEpgTab = openEpgTab;
        this.navigator = navigator;
        this.onFinished = onFinished;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call runs on a fresh copy bound to the caller's continuation. The scope argument is
        // not kept.
        EpgTabLauncher invokeSuspend = (EpgTabLauncher) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EpgTabLauncher(this.openEpgTab, this.navigator, this.onFinished, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any flag change or navigation happens.
        ResultKt.throwOnFailure(obj);
        if (this.openEpgTab) {
            // Unused read; it ensures the settings components class is initialized.
            Object fontLocal = SettingsComponents.FontLocal;
            // The flag is raised before the tab is selected, and the finish callback runs only
            // after both. When openEpgTab is false, none of the three happens.
            flagState.setValue(true);
            navigator.select(SettingsTab.EPG);
            this.onFinished.get3();
        }
        return Unit.INSTANCE;
    }
}

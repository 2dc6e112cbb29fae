/*
 * Runs a suspend block that acts only when openEpgTab is true: it sets flagState to true, passes
 * SettingsTab.EPG to navigator and then calls onFinished, in that order. When openEpgTab is false
 * it returns Unit without touching any of them. The body never suspends, so invoke finishes all
 * the work in one call.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine body that, when enabled, raises the flag state, selects the EPG settings tab
 * and then notifies the finish callback.
 */
public final class EpgTabLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean openEpgTab;
    public final Function1 navigator;
    public final Function0 onFinished;
    public final MutableState flagState;

    public EpgTabLauncher(boolean openEpgTab, Function1 navigator, Function0 onFinished, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.openEpgTab = openEpgTab;
        this.navigator = navigator;
        this.onFinished = onFinished;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the captured values into a fresh instance bound to the caller's
        // continuation, so each run has its own state.
        EpgTabLauncher invokeSuspend = (EpgTabLauncher) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgTabLauncher(this.openEpgTab, this.navigator, this.onFinished, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in as the resume value before doing anything else.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.openEpgTab) {
            // The flag is raised before navigation, so code that reads flagState already sees true
            // when the EPG tab is selected.
            flagState.setValue(true);
            navigator.invoke(SettingsTab.EPG);
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}

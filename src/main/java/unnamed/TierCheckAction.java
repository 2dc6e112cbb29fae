package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import java.util.List;
import tv.own.owntv.core.metadata.MetadataConfig$Tier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body whose behaviour is picked by variant. The `state` field holds a Boolean for
 * variant 0 and a MetadataConfig$Tier otherwise, so each variant must be given the matching x14.
 */
public final class TierCheckAction extends SuspendLambda implements Function2 {
    public final byte variant;
    public final MetadataSettingsViewModel controller;
    public final MutableState state;

    public TierCheckAction(MetadataSettingsViewModel controller, MutableState state, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                {
                    ((TierCheckAction) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((TierCheckAction) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte variant = this.variant;
        MutableState state = this.state;
        MetadataSettingsViewModel controller = this.controller;
        switch (variant) {
            case 0:
                return new TierCheckAction(controller, state, continuation, (byte) 0);
            default:
                // The copy keeps this variant so the new instance runs the same branch in z.
                return new TierCheckAction(controller, state, continuation, (byte) 1);
        }
    }

    @Override
    public final Object z(Object coroutineScope$launch) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MetadataSettingsViewModel controller = this.controller;
        MutableState state = this.state;
        // Variant 0 closes the dialog; the other variant starts the worker when the default tier is selected.
        switch (variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(coroutineScope$launch);
                // Cleared before the refresh, so the refresh already sees the dialog state as
                // false.
                state.setValue(Boolean.FALSE);
                controller.refresher.refresh();
                return unit;
            default:
                {
                    kotlin.ResultKt.throwOnFailure(coroutineScope$launch);
                    List list = MetadataSettingsKt.languageCodes;
                    // Every tier other than DEFAULT_WORKER returns without launching anything.
                    if ((MetadataConfig$Tier) state.getValue() == MetadataConfig$Tier.DEFAULT_WORKER) {
                        // The task runs in the controller's own scope, not in this coroutine's
                        // scope.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(controller), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(controller, null));
                    }
                    return unit;
                }
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState startAction;
    public final MutableState endAction;

    public PointerGestureHandler(CoroutineScope coroutineScope, MutableState startAction, MutableState endAction) {
        this.scope = coroutineScope;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(tw4 event, Continuation continuation) {
        Object o;
        // The start coroutine and the end action are both handed to the gesture step, which runs
        // in Closer2.run.
        GestureStartCoroutine startGesture = new GestureStartCoroutine(scope, startAction, null);
        StateAction endGesture = new StateAction(endAction, (byte) 4);
        DispatchConfig dispatcher = Flows.DEFAULT;
        PointerFlow flows = new PointerFlow(event);
        Object o1 = Closer2.run(new CoroutineStep(event, startGesture, endGesture, flows, null, (byte) 23), continuation);
        o = Unit.INSTANCE;
        // Any result but COROUTINE_SUSPENDED becomes Unit.INSTANCE, so callers only ever get the
        // suspension marker or Unit.INSTANCE.
        if (o1 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) o1 = o;
        if (o1 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return o1;
        else return o;
    }
}

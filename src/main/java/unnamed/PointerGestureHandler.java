/*
 * Pointer input handler that wraps scope and startAction in a GestureStartCoroutine, endAction in
 * a StateAction (tag 4) and the event in a PointerFlow. It then runs a CoroutineStep over all of
 * them through Closer2.run on the caller's continuation. The result is collapsed to either the
 * suspension marker or id7.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final ro0 scope;
    public final x14 startAction;
    public final x14 endAction;

    public PointerGestureHandler(ro0 coroutineScope, x14 startAction, x14 endAction) {
        this.scope = coroutineScope;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(tw4 event, an0 continuation) {
        Object o;
        GestureStartCoroutine startGesture = new GestureStartCoroutine(scope, startAction, null);
        StateAction endGesture = new StateAction(endAction, (byte) 4);
        DispatchConfig dispatcher = Flows.DEFAULT;
        PointerFlow flows = new PointerFlow(event);
        Object o1 = Closer2.run(new CoroutineStep(event, startGesture, endGesture, flows, null, (byte) 23), continuation);
        o = id7.a;
        // Any finished result, whatever its value, is replaced with id7.a, so callers only ever
        // see so0.COROUTINE_SUSPENDED or id7.a.
        if (o1 != so0.COROUTINE_SUSPENDED) o1 = o;
        if (o1 == so0.COROUTINE_SUSPENDED) return o1;
        else return o;
    }
}

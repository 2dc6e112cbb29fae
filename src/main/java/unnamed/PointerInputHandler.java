/*
 * Pointer input handler that runs CursorQuery.handleGestures over the given scope with a new
 * ProcessingCoroutine bound to the owning Overscroll.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Overscroll owner;

    public PointerInputHandler(Overscroll overscroll) {
        this.owner = overscroll;
    }

    @Override
    public final Object invoke(tw4 pointerInputScope, Continuation continuation) {
        Object r = CursorQuery.handleGestures(pointerInputScope, new ProcessingCoroutine((byte) 0, null, this.owner), continuation);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // result means the gesture run finished, and Unit is returned.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return Unit.INSTANCE;
    }
}

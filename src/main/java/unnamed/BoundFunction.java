package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function bound to its owner, picked by kind. Kind 15 builds the BackCallbacks of a
 * BackCallbackController, with its onBackInvoked Runnable as the fallback.
 */
public final class BoundFunction implements Function0 {
    public final Object owner;
    public final byte kind;

    public BoundFunction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 15:
                return new BackCallbacks(((BackCallbackController) owner).onBackInvoked);
            default:
                throw new IllegalStateException("BoundFunction kind " + kind);
        }
    }
}

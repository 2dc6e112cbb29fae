/*
 * Runs a stored Function0 when flushed. Every value of kind, including values outside 0 to 3,
 * leads to exactly one controller.invoke() call, and its result is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlushTask implements FlushAction {

    public final byte kind;
    public final Function0 controller;

    public FlushTask(final Function0 supplier, final byte kind) {
        this.kind = kind;
        this.controller = supplier;
    }

    @Override
    public void flush() {
        // kind only picks a branch. Each case and the default make the same call, so adding a kind
        // value changes nothing unless a branch is changed.
        switch (kind) {
            case 0:
                this.controller.invoke();
                break;
            case 1:
                this.controller.invoke();
                break;
            case 2:
                this.controller.invoke();
                break;
            case 3:
                this.controller.invoke();
                break;
            default:
                this.controller.invoke();
                break;
        }
    }
}

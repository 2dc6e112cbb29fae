/*
 * Wraps a one-argument action and an entry so the action can run later as a no-argument function
 * that returns Unit. The kind byte selects a switch branch, but each of the four branches makes
 * the same call: the action receives the entry. So the result does not depend on kind.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask3 implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 action;
    public final ContentEntry entry;

    public ActionTask3(kotlin.jvm.functions.Function1 action, ContentEntry entry, byte kind) {
        this.kind = kind;
        this.action = action;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentEntry contentEntry = this.entry;
        kotlin.jvm.functions.Function1 action = this.action;
        // The entry and action are read into locals first. Every branch then passes the same entry
        // and returns the shared Unit instance.
        switch (kind) {
            case 0:
                action.invoke(contentEntry);
                return unit;
            case 1:
                action.invoke(contentEntry);
                return unit;
            case 2:
                action.invoke(contentEntry);
                return unit;
            default:
                action.invoke(contentEntry);
                return unit;
        }
    }
}

/*
 * Holds an enabled flag, a list of bindings and a dispatch function, with equals, hashCode and
 * toString defined over all three.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RemoteShortcutEnvironment {

    public final boolean enabled;
    public final List bindings;
    public final Function1 dispatch;

    public RemoteShortcutEnvironment(boolean z, List list, Function1 function1) {
        // getClass() rejects a null list with NullPointerException; dispatch is not checked, so a
        // null dispatch makes equals and hashCode throw.
        list.getClass();
        this.enabled = z;
        this.bindings = list;
        this.dispatch = function1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteShortcutEnvironment)) {
            return false;
        }
        RemoteShortcutEnvironment remoteShortcutEnvironment = (RemoteShortcutEnvironment) obj;
        // bindings are compared through Intrinsics.areEqual, which tolerates null; dispatch is
        // compared with its own equals.
        return this.enabled == remoteShortcutEnvironment.enabled && Intrinsics.areEqual(this.bindings, remoteShortcutEnvironment.bindings) && this.dispatch.equals(remoteShortcutEnvironment.dispatch);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are folded in the order enabled, bindings, dispatch, each step multiplied by
        // 31.
        return this.dispatch.hashCode() + (this.bindings.hashCode() + Boolean.hashCode(this.enabled) * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RemoteShortcutEnvironment(enabled=" + this.enabled + ", bindings=" + this.bindings + ", dispatch=" + this.dispatch + ")";
    }
}

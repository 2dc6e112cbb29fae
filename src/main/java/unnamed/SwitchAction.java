/*
 * Places the wrapped Placeable at offset (0, 0) in the PlacementScope it is invoked with and
 * returns Unit; the kind byte fixed at construction picks which placement call is made.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function1 {
    public final byte kind;
    public final Placeable scope;

    public SwitchAction(Placeable placeable, byte kind) {
        this.kind = kind;
        this.scope = placeable;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a PlacementScope, or the cast throws ClassCastException.
        Placeable.PlacementScope notifier = (Placeable.PlacementScope) obj;
        // Kinds 1, 2 and 5 use placeRelative, 4 uses placeWithLayer, and 0, 3 and any other value
        // use place, so an unknown kind still places the child.
        switch (this.kind) {
            case 0:
                Notifier.place(notifier, this.scope, 0, 0);
                return unit;
            case 1:
                Notifier.placeRelative(notifier, this.scope, 0, 0);
                return unit;
            case 2:
                Notifier.placeRelative(notifier, this.scope, 0, 0);
                return unit;
            case 3:
                Notifier.place(notifier, this.scope, 0, 0);
                return unit;
            case 4:
                Notifier.placeWithLayer(notifier, this.scope, 0, 0);
                return unit;
            case 5:
                Notifier.placeRelative(notifier, this.scope, 0, 0);
                return unit;
            default:
                Notifier.place(notifier, this.scope, 0, 0);
                return unit;
        }
    }
}

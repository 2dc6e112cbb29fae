/*
 * Turns a stored name into a MiniPlayerPosition by comparing it with each entry's name(), and
 * falls back to DEFAULT when nothing matches.
 */
package unnamed;

import java.util.Iterator;

import tv.own.owntv.core.player.MiniPlayerPosition;

public final class MiniPlayerPositions {
    public static MiniPlayerPosition fromName(String name) {
        Iterator entries = MiniPlayerPosition.getEntries().iterator();
        MiniPlayerPosition miniPlayerPosition = null;
        while (true) {
            if (!entries.hasNext()) {
                break;
            }
            Object elem = entries.next();
            MiniPlayerPosition miniPlayerPosition2 = (MiniPlayerPosition) elem;
            // The match is exact and case-sensitive, and the first equal entry wins.
            if (kotlin.jvm.internal.Intrinsics.areEqual(miniPlayerPosition2.name(), name)) {
                miniPlayerPosition = miniPlayerPosition2;
                break;
            }
        }
        MiniPlayerPosition miniPlayerPosition3 = miniPlayerPosition;
        // An unknown or null name yields DEFAULT rather than null, so callers never receive null.
        return miniPlayerPosition3 == null ? MiniPlayerPosition.DEFAULT : miniPlayerPosition3;
    }

    public static MiniPlayerPosition defaultPosition() {
        return MiniPlayerPosition.DEFAULT;
    }
}

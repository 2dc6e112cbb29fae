/*
 * Picks the PlayerControl entries that are shown on TV and belong to the given cluster. It keeps
 * the order in which getEntries yields them.
 */
package unnamed;

import java.util.ArrayList;

import tv.own.owntv.core.player.ControlCluster;
import tv.own.owntv.core.player.PlayerControl;

public final class PlayerControlFilter {

    public static ArrayList filterOnTvByCluster(ControlCluster cluster) {
        Iterable entries = PlayerControl.getEntries();
        ArrayList onTv = new ArrayList<>();
        for (Object element : entries) {
            if (((PlayerControl) element).getOnTv()) {
                onTv.add(element);
            }
        }
        // The second pass compares clusters by identity, so a null cluster matches only controls
        // whose cluster is also null.
        ArrayList inCluster = new ArrayList<>();
        int size = onTv.size();
        int i = 0;
        while (i < size) {
            Object element = onTv.get(i);
            i++;
            if (((PlayerControl) element).getCluster() == cluster) {
                inCluster.add(element);
            }
        }
        return inCluster;
    }
}

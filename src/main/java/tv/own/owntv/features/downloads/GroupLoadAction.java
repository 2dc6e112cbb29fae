/*
 * Wraps one group and its row count as a two-argument Compose function. Calling it with a Composer
 * and an Integer forwards the stored values to DownloadGroupLoader.load with newly computed change
 * flags.
 */
package tv.own.owntv.features.downloads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link DownloadGroupLoader#load} for one download group and its row count.
 */
public final class GroupLoadAction implements Function2 {
    public final DownloadGroup group;
    public final int count;

    public GroupLoadAction(DownloadGroup group, int count, int changed) {
        this.group = group;
        this.count = count;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from updateChangedFlags(1), not from the second argument, which
        // is only checked as an Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadGroupLoader.load(this.group, this.count, composer, changed);
        return Unit.INSTANCE;
    }
}

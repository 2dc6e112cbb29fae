/*
 * Compose restart callback that redraws one recording group header. When invoked with a Composer
 * and a change-flags Integer, it unboxes and discards the flags and calls RecordingGroupHeader
 * with the stored group and count.
 */
package tv.own.owntv.features.recordings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the header of a recording group.
public final class RecordingGroupCallback implements Function2 {
    public final int count;
    public final RecordingGroup group;

    /**
     * The third constructor argument is not stored.
     */
    public RecordingGroupCallback(RecordingGroup group, int count, int i) {
        this.group = group;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are derived from the constant 1, not from the caller's value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingsComposables.RecordingGroupHeader(this.group, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

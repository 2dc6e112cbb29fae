/*
 * Immutable value holding a title plus a start and an end fraction, with equality, hash and text
 * built from all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class LiveTick {
    public final String title;
    public final float startFrac;
    public final float endFrac;

    public LiveTick(String title, float startFrac, float endFrac) {
        // A null title throws NullPointerException here.
        title.getClass();
        this.title = title;
        this.startFrac = startFrac;
        this.endFrac = endFrac;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTick)) {
            return false;
        }
        LiveTick liveTick = (LiveTick) obj;
        // Float.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.title, liveTick.title) && Float.compare(this.startFrac, liveTick.startFrac) == 0 && Float.compare(this.endFrac, liveTick.endFrac) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.endFrac) + (Float.hashCode(this.startFrac) + this.title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "LiveTick(title=" + this.title + ", startFrac=" + this.startFrac + ", endFrac=" + this.endFrac + ")";
    }
}

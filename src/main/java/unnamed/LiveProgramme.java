/*
 * Immutable value of a programme's start, stop and title. equals compares all three fields,
 * comparing the title null-safely, and hashCode combines them with multiplier 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveProgramme {

    public final long startMs;

    public final long stopMs;

    public final String title;

    public LiveProgramme(long startMs, long stopMs, String title) {
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveProgramme)) {
            return false;
        }
        LiveProgramme liveProgramme = (LiveProgramme) obj;
        return this.startMs == liveProgramme.startMs && this.stopMs == liveProgramme.stopMs && Intrinsics.areEqual(this.title, liveProgramme.title);
    }

    @Override
    public final int hashCode() {
        // Equals start hash * 961 + stop hash * 31 + title hash; with start 1, stop 2 and title
        // "a" it is (2 + 31) * 31 + 97 = 1120. A null title throws here even though equals accepts
        // it.
        return this.title.hashCode() + (Long.hashCode(this.stopMs) + Long.hashCode(this.startMs) * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LiveProgramme(startMs=").append(this.startMs).append(", stopMs=").append(this.stopMs).append(", title=").append(this.title).append(")").toString();
    }
}

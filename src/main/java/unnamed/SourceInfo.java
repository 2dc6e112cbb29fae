package unnamed;

import java.util.List;

/**
 * An R8-merged holder of static helpers, in the app's package under the name its callers use. Only
 * the members callers reach so far are here: the two profile checks of MainActivity's content.
 */
public final class SourceInfo {
    private SourceInfo() {
    }

    /**
     * Whether the start shows the profile gate ("who is watching") rather than entering the active
     * profile at once: with more than one profile, or when a profile is PIN-protected.
     */
    public static boolean shouldAutoSelect(List profiles) {
        if (profiles.size() > 1) {
            return true;
        }
        for (Object entry : profiles) {
            if (((ProfileEntity) entry).pinHash != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the shell may show for the selected profile: the profiles are loaded (non-null), the
     * selection is known (negative means "no profile", which the setup screens handle first, or an
     * id of a listed profile) and, when the gate is due ([gateDue]), the profile unlocked this
     * session ([unlocked]) is the selected one.
     */
    public static boolean isSelectionShown(List profiles, Long selected, Long unlocked, boolean gateDue) {
        if (profiles == null || selected == null) {
            return false;
        }
        if (selected.longValue() >= 0L) {
            boolean listed = false;
            for (Object entry : profiles) {
                if (((ProfileEntity) entry).id == selected.longValue()) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                return false;
            }
        }
        return !gateDue || (unlocked != null && unlocked.longValue() == selected.longValue());
    }

    /** A width and a height packed in one long (width in the high 32 bits), as Compose packs sizes. */
    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}

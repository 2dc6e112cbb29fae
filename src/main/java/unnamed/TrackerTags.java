/*
 * Static initialization sets DEFAULT_VALUE to 0 and calls Logger.tagWithPrefix, discarding the
 * returned tag.
 */
package unnamed;

public abstract class TrackerTags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
